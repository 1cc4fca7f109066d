/*
 * Repeats the same kinds of small routines as the other helper class: greeting printers, fresh
 * Date factories, methods that always throw, clock comparisons that print a verdict, and empty
 * loops. Nothing is stored in fields, so every method depends only on the system clock and
 * standard output, and calls can come in any order from any thread. Methods sharing a name stem
 * behave identically.
 */
package unnamed;

import java.util.Date;

public class MiscHelpers {
	
	/**
	 * The args parameter is ignored entirely; each call prints Hello on its own line to standard
	 * output.
	 */
	public static void printHelloOne(String[] args) {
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
	
	
	/**
	 * Always ends in an exception: the inner throw is caught by the catch right below it, so the
	 * only way out is the wrapping RuntimeException.
	 */
	public void throwFailure() {
		
		try {
			throw new Exception("Failed");
		} 
		catch (Exception e) {
			// The wrapper keeps the checked exception as its cause, so a caller can unwrap it with
			// getCause and still see the Failed message.
			throw new RuntimeException(e);
		}
	}
	
	
	/**
	 * Creates a new Date at each call, holding the current time to the millisecond, so returned
	 * objects are never shared between callers.
	 */
	public Date freshDateOne() {
		return new Date();
	}
	
	
	public void throwFailureTwo() {
		
		try {
			throw new Exception("Failed");
		} 
		catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	
	/**
	 * Compares a single starting clock value against further reads of the clock.
	 */
	public void reportClockOne() {
		
		long beforeJdkTime = System.currentTimeMillis();
		
		// A later read can be smaller only if the wall clock was set back between the two reads.
		if (System.currentTimeMillis() < beforeJdkTime) {
			System.out.println("Time travelling, woo hoo!");
		} 
		else if(System.currentTimeMillis() == beforeJdkTime) {
			// Printed only when a third read matches the starting value, meaning no millisecond
			// boundary passed between those two reads.
			System.out.println("Time stood still!");
		}
		else {
			// Chosen whenever both tests fail; for instance, a start of 500 with reads of 501 and
			// 501 lands here, as do reads of 500 and then 502.
			System.out.println("Ok, time still moving forward");
		}
	}
	
	
	public Date freshDateTwo() {
		return new Date();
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
	
	
	public Date freshDateThree() {
		return new Date();
	}
	
	
	/**
	 * Iterates ten times and does nothing in the body, so calling it has no effect a caller can
	 * observe.
	 */
	public void spinOne() {
		
		for (int i = 0; i < 10; i++) {
		}
		
	}
	
	
	public void spinTwo() {
		
		for (int i = 0; i < 10; i++) {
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
	
	
	public void spinThree() {
		
		for (int i = 0; i < 10; i++) {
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
	
	
	public void throwFailureSeven() {
		
		try {
			throw new Exception("Failed");
		} 
		catch (Exception e) {
			throw new RuntimeException(e);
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
	
	
	public void throwFailureNine() {
		
		try {
			throw new Exception("Failed");
		} 
		catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	
	public void throwFailureTen() {
		
		try {
			throw new Exception("Failed");
		} 
		catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	
	public void throwFailureEleven() {
		
		try {
			throw new Exception("Failed");
		} 
		catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	
	/**
	 * Same logic as reportClockOne in this class.
	 */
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
	
	
	public void spinFour() {
		
		for (int i = 0; i < 10; i++) {
		}
		
	}
	
	
	public Date freshDateFour() {
		return new Date();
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
	
	
	public Date freshDateFive() {
		return new Date();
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
	
	
	public Date freshDateSix() {
		return new Date();
	}
	
	
	public void spinFive() {
		
		for (int i = 0; i < 10; i++) {
		}
		
	}
	
	
	public Date freshDateSeven() {
		return new Date();
	}
	
	
	/**
	 * Like the other throwFailure methods, every call throws the wrapped exception.
	 */
	public void throwFailureTwelve() {
		
		try {
			throw new Exception("Failed");
		} 
		catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	
	public void spinSix() {
		
		for (int i = 0; i < 10; i++) {
		}
		
	}
	
	
	/**
	 * Also unconditional: a caller never gets a normal return.
	 */
	public void throwFailureThirteen() {
		
		try {
			throw new Exception("Failed");
		} 
		catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
}
