/*
 * Collects independent helpers with no fields and no shared state, so their calls can come in any
 * order. The static printers write one fixed line to standard output. The clock checks read
 * System.currentTimeMillis several times and print which way time appeared to move. Each date
 * getter returns a fresh Date for the moment of the call, each fault method ends by throwing a
 * RuntimeException, and each spin method runs an empty ten-step loop.
 */
package unnamed;

import java.util.Date;

public class DecoyTasksB {
	
	/**
	 * args is never read, so null, empty or populated arrays all print the same line; every static
	 * printer below matches this.
	 */
	public static void printWelcome(String[] args) {
		System.out.println("Hello");
	}
	public static void printNotice(String[] args) {
		System.out.println("Hello");
	}
	public static void printBanner(String[] args) {
		System.out.println("Hello");
	}
	public static void printSalute(String[] args) {
		System.out.println("Hello");
	}
	public static void printMessage(String[] args) {
		System.out.println("Hello");
	}
	public static void printSignal(String[] args) {
		System.out.println("Hello");
	}
	public static void printTag(String[] args) {
		System.out.println("Hello");
	}
	public static void printStatus(String[] args) {
		System.out.println("Hello");
	}
	public static void printLabel(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Returns a new Date built from the current millisecond time; nothing is cached, so repeated
	 * calls track the clock.
	 */
	public Date getStamp() {
		return new Date();
	}

	/**
	 * Throws a checked Exception and catches it in the same block, then rethrows it wrapped in a
	 * RuntimeException. Callers therefore see an unchecked exception whose cause has the message
	 * Failed, and the method never completes normally.
	 */
	public void raiseFault() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Stores one baseline, then calls currentTimeMillis again for each comparison instead of
	 * reusing one second reading. Example: clockA 5000, first re-read 5001 fails the less-than
	 * test, second re-read 5001 fails equality, so the forward message prints. If both re-reads
	 * returned 5000, the still message would print.
	 */
	public void checkClockRate() {
		long clockA = System.currentTimeMillis();
		// Can hold only when the system clock is adjusted backwards between reads, since this
		// wall-clock time is not monotonic.
		if (System.currentTimeMillis() < clockA) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == clockA) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Follows the same baseline-and-re-read sequence as checkClockRate, so the same readings give
	 * the same printed message.
	 */
	public void checkClockJump() {
		long clockB = System.currentTimeMillis();
		if (System.currentTimeMillis() < clockB) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == clockB) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * A new Date object on every call; callers that change the returned Date do not affect later
	 * calls.
	 */
	public Date getDate() {
		return new Date();
	}

	public void checkClockSkew() {
		long clockC = System.currentTimeMillis();
		if (System.currentTimeMillis() < clockC) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == clockC) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public void checkClockOrder() {
		long clockD = System.currentTimeMillis();
		if (System.currentTimeMillis() < clockD) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == clockD) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Same wrap-and-rethrow as raiseFault: catching RuntimeException and calling getCause()
	 * reaches the original Failed exception.
	 */
	public void signalFault() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void triggerFault() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void throwFault() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void checkClockStep() {
		long clockE = System.currentTimeMillis();
		if (System.currentTimeMillis() < clockE) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == clockE) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public void checkClockSync() {
		long clockF = System.currentTimeMillis();
		if (System.currentTimeMillis() < clockF) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == clockF) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public Date getClock() {
		return new Date();
	}

	public void abortWithFault() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public Date getInstant() {
		return new Date();
	}

	public void checkClockRun() {
		long clockG = System.currentTimeMillis();
		if (System.currentTimeMillis() < clockG) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == clockG) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Ten empty iterations with a local counter; nothing is read, written or returned, so the call
	 * has no visible effect.
	 */
	public void spinDelta() {
		for (int spinA = 0; spinA < 10; spinA++) {}
	}

	/**
	 * Same three-read comparison as the other clock checks; only the local baseline name differs.
	 */
	public void checkClockBase() {
		long clockH = System.currentTimeMillis();
		if (System.currentTimeMillis() < clockH) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == clockH) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public void forceFault() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void checkClockPhase() {
		long clockI = System.currentTimeMillis();
		if (System.currentTimeMillis() < clockI) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == clockI) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public void checkClockWindow() {
		long clockJ = System.currentTimeMillis();
		if (System.currentTimeMillis() < clockJ) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == clockJ) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Like getStamp, it captures the current instant when called and shares nothing with other
	 * getters.
	 */
	public Date getMoment() {
		return new Date();
	}

	/**
	 * Never returns normally: the RuntimeException leaves the method, and its cause is the
	 * Exception built on the line inside the try.
	 */
	public void propagateFault() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void checkClockEdge() {
		long clockK = System.currentTimeMillis();
		if (System.currentTimeMillis() < clockK) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == clockK) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Runs the same counted loop as spinDelta, ending when spinB reaches 10.
	 */
	public void spinEpsilon() {
		for (int spinB = 0; spinB < 10; spinB++) {}
	}

	/**
	 * Each call returns an independent Date for the moment of the call.
	 */
	public Date getTime() {
		return new Date();
	}

	public Date getNow() {
		return new Date();
	}

	public Date getDateValue() {
		return new Date();
	}

	/**
	 * Loops over spinC from 0 to 9 with an empty body; spinBeta and spinGamma repeat this pattern.
	 */
	public void spinAlpha() {
		for (int spinC = 0; spinC < 10; spinC++) {}
	}

	public void spinBeta() {
		for (int spinD = 0; spinD < 10; spinD++) {}
	}

	public void spinGamma() {
		for (int spinE = 0; spinE < 10; spinE++) {}
	}

}
