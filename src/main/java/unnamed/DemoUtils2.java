/*
 * Holds small standalone demo routines: static methods that write Hello to standard output,
 * instance methods that wrap a checked exception in an unchecked one, methods that return a Date
 * for the current moment, methods that compare successive wall-clock readings, and methods that
 * run an empty ten-step loop. No method calls another and the class has no fields, so nothing is
 * shared between calls and no call order is needed. Within each of these groups the method bodies
 * are identical, so a change to one method does not carry over to its siblings.
 */
package unnamed;

import java.util.Date;

public class DemoUtils2 {
  /**
   * Writes Hello and a line separator to System.out; every print method below does exactly the
   * same, so callers get identical output whichever one they pick.
   */
  public static void printHello(String[] args) {
    System.out.println("Hello");
  }

  public static void printGreeting(String[] args) {
    System.out.println("Hello");
  }

  public static void printWelcome(String[] args) {
    System.out.println("Hello");
  }

  public static void printHi(String[] args) {
    System.out.println("Hello");
  }

  public static void printSalute(String[] args) {
    System.out.println("Hello");
  }

  public static void printHey(String[] args) {
    System.out.println("Hello");
  }

  public static void printHola(String[] args) {
    System.out.println("Hello");
  }

  /**
   * The checked Exception is thrown and caught inside the same method, then rethrown inside a
   * RuntimeException. The method therefore never returns normally and callers need no throws
   * clause, and the original exception, with message Failed, stays reachable through getCause().
   */
  public void throwFailure() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void checkTimeDirection() {
    long t1 = System.currentTimeMillis();
    // Each comparison makes its own clock reading, so this branch and the next compare t1 against
    // different later values. The wall clock can be set back while running, which is how this
    // branch can be reached.
    if (System.currentTimeMillis() < t1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Returns a new Date holding the wall-clock time, in milliseconds since the epoch, at the moment
   * of the call. Each call gives a separate mutable object, so changing one returned Date does not
   * affect another.
   */
  public Date createDate() {
    return new Date();
  }

  public void throwChainedFailure() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Two calls within the same millisecond give equal but distinct Date objects.
   */
  public Date createTimestamp() {
    return new Date();
  }

  /**
   * Worked case: t1 is 1000 and the first test reads 1000, which is not less, so the else-if reads
   * the clock again. If that reading is 1001, the moving-forward line prints even though the first
   * comparison saw equal times, so the still message needs two later readings in a row to match
   * t1.
   */
  public void checkTimeOrder() {
    long t1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void checkTimeMonotonic() {
    long t1 = System.currentTimeMillis();
    // currentTimeMillis has millisecond resolution, and on some systems a coarser tick, so when
    // this runs quickly both later readings often equal t1.
    if (System.currentTimeMillis() < t1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public Date createCurrentDate() {
    return new Date();
  }

  /**
   * Same wrap-and-rethrow as throwFailure; a stack trace from here carries this method's name,
   * which is the only thing that tells the copies apart.
   */
  public void throwWrappedFailure() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public Date createNowDate() {
    return new Date();
  }

  public void throwNestedFailure() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public Date createDateValue() {
    return new Date();
  }

  public void checkTimeStill() {
    long t1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void checkTimeFlow() {
    long t1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void throwRethrownFailure() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void throwCaughtFailure() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void checkTimeSequence() {
    long t1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void throwAsRuntimeFailure() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void checkTimeProgress() {
    long t1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void checkTimeSkew() {
    long t1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void throwRuntimeFailure() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void throwPropagatedFailure() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void checkTimeAdvance() {
    long t1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void checkTimeDrift() {
    long t1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * All three outcomes only print and the method returns nothing, so a caller can learn which
   * branch ran only from standard output.
   */
  public void checkTimeRegress() {
    long t1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Returns a java.util.Date, not a java.time.Instant; call toInstant() on the result when an
   * Instant is needed.
   */
  public Date createInstant() {
    return new Date();
  }

  public Date createTodayDate() {
    return new Date();
  }

  /**
   * The loop body is empty, so the method only counts i from 0 to 9 and returns without touching
   * any state or output; every loop method below shares this body.
   */
  public void spinIdle() {
    for (int i = 0; i < 10; i++) {}
  }

  public void pauseLoop() {
    for (int i = 0; i < 10; i++) {}
  }

  public void busyWait() {
    for (int i = 0; i < 10; i++) {}
  }

  public void idleWait() {
    for (int i = 0; i < 10; i++) {}
  }

  public void delayLoop() {
    for (int i = 0; i < 10; i++) {}
  }

  public void stallLoop() {
    for (int i = 0; i < 10; i++) {}
  }
}
