/*
 * Collects methods with no fields, so none depends on another or on call order. Static printers
 * write a greeting. Instance methods wrap a thrown checked exception, return the current time as a
 * Date, classify the gap between clock readings, or loop ten times with an empty body. Methods
 * that differ only in their trailing number have identical bodies.
 */
package unnamed;

import java.util.Date;

public class TaskSetBeta {
  /**
   * Prints Hello followed by the line separator that println adds; the output is the same whatever
   * args holds.
   */
  public static void printHello1(String[] args) {
    System.out.println("Hello");
  }

  public static void printHello2(String[] args) {
    System.out.println("Hello");
  }

  public static void printHello3(String[] args) {
    System.out.println("Hello");
  }

  public static void printHello4(String[] args) {
    System.out.println("Hello");
  }

  public static void printHello5(String[] args) {
    System.out.println("Hello");
  }

  public static void printHello6(String[] args) {
    System.out.println("Hello");
  }

  public static void printHello7(String[] args) {
    System.out.println("Hello");
  }

  public static void printHello8(String[] args) {
    System.out.println("Hello");
  }

  public static void printHello9(String[] args) {
    System.out.println("Hello");
  }

  public void throwWrapped1() {
    try {
      // Thrown only to be caught by the handler below; no path skips the catch.
      throw new Exception("Failed");
    } catch (Exception e) {
      // RuntimeException is unchecked, so the signature needs no throws clause; callers can still
      // read the original Failed message through getCause.
      throw new RuntimeException(e);
    }

  }

  public void throwWrapped2() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }

  }

  /**
   * Returns a new Date fixed at the moment of the call; later calls do not change an earlier
   * result.
   */
  public Date currentDate1() {
    return new Date();

  }

  public Date currentDate2() {
    return new Date();

  }

  public void throwWrapped3() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }

  }

  public void throwWrapped4() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }

  }

  public void throwWrapped5() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }

  }

  public Date currentDate3() {
    return new Date();

  }

  public void checkClock1() {
    // The baseline reading; each comparison below makes its own call rather than reusing a single
    // second value.
    long now = System.currentTimeMillis();
    // Worked case: now 500 and a next read of 499, after the clock is set back, prints the
    // time-travelling line. A next read of 500 falls through to the equality test, which reads the
    // clock once more.
    if (System.currentTimeMillis() < now)
      System.out.println("Time travelling, woo hoo!");
    else
      if(System.currentTimeMillis() == now)
        System.out.println("Time stood still!");
      else
        System.out.println("Ok, time still moving forward");
  }

  public void countToTen1() {
    // The semicolon is the loop body, so the ten passes, with i from 0 to 9, produce no output and
    // change no state.
    for(int i=0; i<10; i++);
  }

  public void countToTen2() {
    for(int i=0; i<10; i++);
  }

  public void countToTen3() {
    for(int i=0; i<10; i++);
  }

  public void countToTen4() {
    for(int i=0; i<10; i++);
  }

  public void throwWrapped6() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }

  }

  public Date currentDate4() {
    return new Date();

  }

  public void checkClock2() {
    long now = System.currentTimeMillis();
    if (System.currentTimeMillis() < now)
      System.out.println("Time travelling, woo hoo!");
    else
      if(System.currentTimeMillis() == now)
        System.out.println("Time stood still!");
      else
        System.out.println("Ok, time still moving forward");
  }

  public void countToTen5() {
    for(int i=0; i<10; i++);
  }

  public Date currentDate5() {
    return new Date();

  }

  public void checkClock3() {
    long now = System.currentTimeMillis();
    if (System.currentTimeMillis() < now)
      System.out.println("Time travelling, woo hoo!");
    else
      if(System.currentTimeMillis() == now)
        System.out.println("Time stood still!");
      else
        System.out.println("Ok, time still moving forward");
  }

  public void countToTen6() {
    for(int i=0; i<10; i++);
  }

  public Date currentDate6() {
    return new Date();

  }

  public void checkClock4() {
    long now = System.currentTimeMillis();
    if (System.currentTimeMillis() < now)
      System.out.println("Time travelling, woo hoo!");
    else
      if(System.currentTimeMillis() == now)
        System.out.println("Time stood still!");
      else
        System.out.println("Ok, time still moving forward");
  }

  public void checkClock5() {
    long now = System.currentTimeMillis();
    if (System.currentTimeMillis() < now)
      System.out.println("Time travelling, woo hoo!");
    else
      if(System.currentTimeMillis() == now)
        System.out.println("Time stood still!");
      else
        System.out.println("Ok, time still moving forward");
  }

  public void checkClock6() {
    long now = System.currentTimeMillis();
    if (System.currentTimeMillis() < now)
      System.out.println("Time travelling, woo hoo!");
    else
      if(System.currentTimeMillis() == now)
        System.out.println("Time stood still!");
      else
        System.out.println("Ok, time still moving forward");
  }

  /**
   * Callers must expect an unchecked exception on every call, because the method has no normal
   * return.
   */
  public void throwWrapped7() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }

  }

  public Date currentDate7() {
    return new Date();

  }

  public void checkClock7() {
    long now = System.currentTimeMillis();
    if (System.currentTimeMillis() < now)
      System.out.println("Time travelling, woo hoo!");
    else
      if(System.currentTimeMillis() == now)
        System.out.println("Time stood still!");
      else
        System.out.println("Ok, time still moving forward");
  }

  public void checkClock8() {
    long now = System.currentTimeMillis();
    if (System.currentTimeMillis() < now)
      System.out.println("Time travelling, woo hoo!");
    else
      if(System.currentTimeMillis() == now)
        System.out.println("Time stood still!");
      else
        System.out.println("Ok, time still moving forward");
  }

  public Date currentDate8() {
    return new Date();

  }

  /**
   * Prints exactly one of three lines per call, chosen by the first comparison that holds.
   */
  public void checkClock9() {
    long now = System.currentTimeMillis();
    if (System.currentTimeMillis() < now)
      System.out.println("Time travelling, woo hoo!");
    else
      if(System.currentTimeMillis() == now)
        System.out.println("Time stood still!");
      else
        System.out.println("Ok, time still moving forward");
  }

  /**
   * Date is mutable, so a caller that changes the returned value affects only that object, since
   * each call allocates a new one.
   */
  public Date currentDate9() {
    return new Date();

  }
}
