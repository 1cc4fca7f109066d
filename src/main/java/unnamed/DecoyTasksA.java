/*
 * Holds stand-alone helpers that use only the console, the system clock and exceptions. The static
 * methods print a fixed greeting, and the clock checks compare repeated readings of
 * System.currentTimeMillis. The date getters wrap the current instant, the failure methods always
 * throw an unchecked exception, and the spin methods run an empty counted loop. There are no
 * fields, so instances hold no state and calls may come in any order.
 */
package unnamed;

import java.util.Date;

public class DecoyTasksA {
	
	/**
	 * Ignores args, so a null or empty array prints the same single line; the eight static methods
	 * that follow behave identically.
	 */
	public static void printHello(String[] args) {
		System.out.println("Hello");
	}
	public static void printGreeting(String[] args) {
		System.out.println("Hello");
	}
	public static void sayHello(String[] args) {
		System.out.println("Hello");
	}
	public static void announceHello(String[] args) {
		System.out.println("Hello");
	}
	public static void displayHello(String[] args) {
		System.out.println("Hello");
	}
	public static void writeHello(String[] args) {
		System.out.println("Hello");
	}
	public static void showHello(String[] args) {
		System.out.println("Hello");
	}
	public static void echoHello(String[] args) {
		System.out.println("Hello");
	}
	public static void outputHello(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Takes one baseline reading, then reads the clock again for each test, so the equality test
	 * uses a third reading. Example: baseline 1000, second read 1000 (not less), third read 1001
	 * (not equal) prints the forward message even though the first two readings matched.
	 */
	public void checkClockDirection() {
		long clock1 = System.currentTimeMillis();
		
		// True only if the wall clock is set backwards between reads, because currentTimeMillis
		// follows system time rather than a monotonic source.
		if(System.currentTimeMillis() < clock1){
			System.out.println("Time travelling, woo hoo!");
		}else if(System.currentTimeMillis() == clock1){
			System.out.println("Time stood still!");
		}else{
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * The checked exception is caught at once and becomes the cause of a RuntimeException, so
	 * callers need no throws clause. They get an unchecked exception whose cause carries the
	 * message Failed, and the method never returns normally.
	 */
	public void raiseFailure() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void signalFailure() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void triggerFailure() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void abortWithFailure() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Each call builds a new Date holding the current time in milliseconds, so two calls give
	 * distinct objects that compare equal only within the same millisecond.
	 */
	public Date getTimestamp() {
		return new Date();
	}

	public void throwFailedException() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public Date getCurrentDate() {
		return new Date();
	}

	public Date fetchDate() {
		return new Date();
	}

	/**
	 * Uses the same three-read logic as checkClockDirection, with its own baseline.
	 */
	public void compareClockTicks() {
		long clock2 = System.currentTimeMillis();
		
		if(System.currentTimeMillis() < clock2){
			System.out.println("Time travelling, woo hoo!");
		}else if(System.currentTimeMillis() == clock2){
			System.out.println("Time stood still!");
		}else{
			System.out.println("Ok, time still moving forward");
		}
	}

	public void checkClockDrift() {
		long clock3 = System.currentTimeMillis();
		
		if(System.currentTimeMillis() < clock3){
			System.out.println("Time travelling, woo hoo!");
		}else if(System.currentTimeMillis() == clock3){
			System.out.println("Time stood still!");
		}else{
			System.out.println("Ok, time still moving forward");
		}
	}

	public Date readClock() {
		return new Date();
	}

	/**
	 * Uses the same wrap-and-rethrow as raiseFailure, so callers inspect getCause() the same way
	 * for every failure method here.
	 */
	public void raiseAlert() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public Date obtainDate() {
		return new Date();
	}

	public void forceFailure() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void propagateFailure() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public Date sampleDate() {
		return new Date();
	}

	public Date currentStamp() {
		return new Date();
	}

	public void fireFailure() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void verifyClockProgress() {
		long clock4 = System.currentTimeMillis();
		
		if(System.currentTimeMillis() < clock4){
			System.out.println("Time travelling, woo hoo!");
		}else if(System.currentTimeMillis() == clock4){
			System.out.println("Time stood still!");
		}else{
			System.out.println("Ok, time still moving forward");
		}
	}

	public void issueFailure() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void escalateFailure() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void panicFailure() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Counts 0 to 9 with an empty body and changes no field or output, so the call has no
	 * observable result; each spin method below repeats this with its own loop variable.
	 */
	public void spinFirst() {
		for(int spin1 = 0; spin1 < 10; spin1++){}
	}
	public void spinSecond() {
		for(int spin2 = 0; spin2 < 10; spin2++){}
	}
	public void spinThird() {
		for(int spin3 = 0; spin3 < 10; spin3++){}
	}
	public void spinFourth() {
		for(int spin4 = 0; spin4 < 10; spin4++){}
	}
	public void spinFifth() {
		for(int spin5 = 0; spin5 < 10; spin5++){}
	}
	public void spinSixth() {
		for(int spin6 = 0; spin6 < 10; spin6++){}
	}
	public void spinSeventh() {
		for(int spin7 = 0; spin7 < 10; spin7++){}
	}
	public void spinEighth() {
		for(int spin8 = 0; spin8 < 10; spin8++){}
	}

}
