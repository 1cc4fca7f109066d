/*
 * Holds many copies of a few small behaviours: static methods that print a greeting, methods that
 * return a new Date for the current moment, methods that always end by throwing an unchecked
 * exception, methods that compare readings of the system clock and print which way time moved, and
 * empty counted loops. No fields are declared, and no method calls another, so any method can be
 * called on any instance in any order. Methods sharing a name stem behave identically, whatever
 * their number suffix.
 */
package unnamed;

import java.util.Date;

public class DateClockUtils {
	
	
	/**
	 * Never reads args, so a null or empty array works the same; writes Hello and a line separator
	 * to standard output. Every printHello method here behaves the same way.
	 */
	public static void printHelloSeven(String[] args) {
		System.out.println("Hello");
	}
	
	
	public static void printHelloTwo(String[] args) {
		System.out.println("Hello");
	}
	
	
	public static void printHelloThree(String[] args) {
		System.out.println("Hello");
	}
	
	
	public static void printHelloFour(String[] args) {
		System.out.println("Hello");
	}
	
	
	public static void printHelloFive(String[] args) {
		System.out.println("Hello");
	}
	
	
	public static void printHelloSix(String[] args) {
		System.out.println("Hello");
	}
	
	
	public static void printHelloOne(String[] args) {
		System.out.println("Hello");
	}
	
	
	/**
	 * Builds a new Date from the current time in milliseconds, so each call hands back a separate
	 * mutable object that a caller may change without affecting other callers.
	 */
	public Date currentDate() {
		return new Date();
	}
	
	
	/**
	 * Never returns normally: the checked Exception is caught at once and rethrown wrapped, so
	 * callers need no throws clause but must expect a RuntimeException on every call.
	 */
	public void throwFailure() {
		
		try {
			throw new Exception("Failed");
		} 
		catch (Exception e) {
			// RuntimeException(Throwable) takes its message from the cause's toString, so the
			// message is java.lang.Exception: Failed and getCause returns the original exception.
			throw new RuntimeException(e);
		}
	}
	
	
	public void throwFailureTwo() {
		
		try {
			throw new Exception("Failed");
		} 
		catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	
	public void throwFailureThree() {
		
		try {
			throw new Exception("Failed");
		} 
		catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	
	public void throwFailureFour() {
		
		try {
			throw new Exception("Failed");
		} 
		catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	
	/**
	 * Takes one clock reading, then compares later readings against it to choose which line to
	 * print.
	 */
	public void reportClockOne() {
		
		long beforeJdkTime = System.currentTimeMillis();
		
		// This is a second, separate clock read; since currentTimeMillis follows the wall clock, a
		// backward clock adjustment between reads can make this test true.
		if (System.currentTimeMillis() < beforeJdkTime) {
			System.out.println("Time travelling, woo hoo!");
		} 
		else if(System.currentTimeMillis() == beforeJdkTime) {
			// Reached only when a third read equals the first, which is common because all the
			// reads can fall within the same millisecond.
			System.out.println("Time stood still!");
		}
		else {
			// Each test reads the clock anew, so with a start of 1000, a second read of 1000 and a
			// third of 1001, neither earlier test matches and this line prints, even though the
			// second read showed no change.
			System.out.println("Ok, time still moving forward");
		}
	}
	
	
	public void throwFailureFive() {
		
		try {
			throw new Exception("Failed");
		} 
		catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	
	public void reportClockTwo() {
		
		long beforeJdkTime = System.currentTimeMillis();
		
		if (System.currentTimeMillis() < beforeJdkTime) {
			System.out.println("Time travelling, woo hoo!");
		} 
		else if(System.currentTimeMillis() == beforeJdkTime) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
	}
	
	
	public void reportClockThree() {
		
		long beforeJdkTime = System.currentTimeMillis();
		
		if (System.currentTimeMillis() < beforeJdkTime) {
			System.out.println("Time travelling, woo hoo!");
		} 
		else if(System.currentTimeMillis() == beforeJdkTime) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
	}
	
	
	/**
	 * Behaves like currentDate: a fresh instance on every call, never cached or shared.
	 */
	public Date freshDateOne() {
		return new Date();
	}
	
	
	public Date freshDateTwo() {
		return new Date();
	}
	
	
	public void reportClockFour() {
		
		long beforeJdkTime = System.currentTimeMillis();
		
		if (System.currentTimeMillis() < beforeJdkTime) {
			System.out.println("Time travelling, woo hoo!");
		} 
		else if(System.currentTimeMillis() == beforeJdkTime) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
	}
	
	
	/**
	 * Same shape as throwFailure; it always throws the wrapped exception.
	 */
	public void throwFailureNine() {
		
		try {
			throw new Exception("Failed");
		} 
		catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	
	public void throwFailureSix() {
		
		try {
			throw new Exception("Failed");
		} 
		catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	
	public void reportClockFive() {
		
		long beforeJdkTime = System.currentTimeMillis();
		
		if (System.currentTimeMillis() < beforeJdkTime) {
			System.out.println("Time travelling, woo hoo!");
		} 
		else if(System.currentTimeMillis() == beforeJdkTime) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
	}
	
	
	public void reportClockSix() {
		
		long beforeJdkTime = System.currentTimeMillis();
		
		if (System.currentTimeMillis() < beforeJdkTime) {
			System.out.println("Time travelling, woo hoo!");
		} 
		else if(System.currentTimeMillis() == beforeJdkTime) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
	}
	
	
	public Date freshDateThree() {
		return new Date();
	}
	
	
	public void reportClockSeven() {
		
		long beforeJdkTime = System.currentTimeMillis();
		
		if (System.currentTimeMillis() < beforeJdkTime) {
			System.out.println("Time travelling, woo hoo!");
		} 
		else if(System.currentTimeMillis() == beforeJdkTime) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
	}
	
	
	public void reportClockEight() {
		
		long beforeJdkTime = System.currentTimeMillis();
		
		if (System.currentTimeMillis() < beforeJdkTime) {
			System.out.println("Time travelling, woo hoo!");
		} 
		else if(System.currentTimeMillis() == beforeJdkTime) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
	}
	
	
	public Date freshDateFour() {
		return new Date();
	}
	
	
	public void throwFailureSeven() {
		
		try {
			throw new Exception("Failed");
		} 
		catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	
	/**
	 * Behaves like reportClockOne, including the separate clock read made by each test.
	 */
	public void reportClockNine() {
		
		long beforeJdkTime = System.currentTimeMillis();
		
		if (System.currentTimeMillis() < beforeJdkTime) {
			System.out.println("Time travelling, woo hoo!");
		} 
		else if(System.currentTimeMillis() == beforeJdkTime) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
	}
	
	
	public void throwFailureEight() {
		
		try {
			throw new Exception("Failed");
		} 
		catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	
	public Date freshDateFive() {
		return new Date();
	}
	
	
	public Date freshDateSix() {
		return new Date();
	}
	
	
	public void reportClockTen() {
		
		long beforeJdkTime = System.currentTimeMillis();
		
		if (System.currentTimeMillis() < beforeJdkTime) {
			System.out.println("Time travelling, woo hoo!");
		} 
		else if(System.currentTimeMillis() == beforeJdkTime) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
	}
	
	
	public Date freshDateSeven() {
		return new Date();
	}
	
	
	public Date freshDateEight() {
		return new Date();
	}
	
	
	/**
	 * Runs ten iterations with an empty body; it returns nothing and changes no state, and i
	 * exists only inside the loop.
	 */
	public void spinOne() {
		
		for (int i = 0; i < 10; i++) {
		}
		
	}
	
	
	public void spinTwo() {
		
		for (int i = 0; i < 10; i++) {
		}
		
	}
	
	
	public void spinThree() {
		
		for (int i = 0; i < 10; i++) {
		}
		
	}
	
	
	public void spinFour() {
		
		for (int i = 0; i < 10; i++) {
		}
		
	}
	
	
	public void spinFive() {
		
		for (int i = 0; i < 10; i++) {
		}
		
	}
}
