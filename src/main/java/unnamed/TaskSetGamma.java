/*
 * Provides methods with no fields, so they share no state and need no call order. Static printers
 * emit a greeting. Instance methods read the clock and report whether it went back, stayed or
 * advanced. Others throw a checked exception wrapped in a RuntimeException, return a new Date, or
 * spin through an empty ten-step loop. Methods with the same name stem and a different number
 * behave identically.
 */
package unnamed;

import java.util.Date;

public class TaskSetGamma {
  /**
   * Static, so it runs without an instance; it sends Hello to System.out, and a redirected stream
   * receives the line.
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

  public void checkClock1() {
    // Records the first reading; the branches below compare it with fresh readings taken one at a
    // time.
    long now = System.currentTimeMillis();
    // With the clock set back between reads, the second value is below now and the first message
    // prints. Otherwise a third read decides: equal to now, for example 2000 and 2000, prints the
    // stood-still line, and anything larger prints the moving-forward line.
    if (System.currentTimeMillis() < now)
      System.out.println("Time travelling, woo hoo!");
    else
      if(System.currentTimeMillis() == now)
        System.out.println("Time stood still!");
      else
        System.out.println("Ok, time still moving forward");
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

  public void countToTen1() {
    // The empty statement after the header is the whole body, so the loop only advances i until it
    // reaches 10.
    for(int i=0; i<10; i++);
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

  public void throwWrapped1() {
    try {
      // The handler below catches this at once, so the exception never leaves the method
      // unwrapped.
      throw new Exception("Failed");
    } catch (Exception e) {
      // The new RuntimeException carries the caught Exception as its cause, so a stack trace shows
      // both, with Failed in the cause.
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
   * Returns a new Date each call, holding the current time in milliseconds since the epoch.
   */
  public Date currentDate1() {
    return new Date();

  }

  public Date currentDate2() {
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

  public Date currentDate3() {
    return new Date();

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

  public void countToTen2() {
    for(int i=0; i<10; i++);
  }

  public void countToTen3() {
    for(int i=0; i<10; i++);
  }

  /**
   * Three calls to currentTimeMillis can happen per run, because the else path reads the clock
   * again for the equality check.
   */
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

  public Date currentDate4() {
    return new Date();

  }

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

  public void checkClock10() {
    long now = System.currentTimeMillis();
    if (System.currentTimeMillis() < now)
      System.out.println("Time travelling, woo hoo!");
    else
      if(System.currentTimeMillis() == now)
        System.out.println("Time stood still!");
      else
        System.out.println("Ok, time still moving forward");
  }

  public void throwWrapped5() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }

  }

  public void countToTen4() {
    // Loops from 0 to 9 and returns nothing; i exists only inside the loop.
    for(int i=0; i<10; i++);
  }

  public void throwWrapped6() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }

  }

  public void countToTen5() {
    for(int i=0; i<10; i++);
  }

  public Date currentDate5() {
    return new Date();

  }

  public Date currentDate6() {
    return new Date();

  }

  public void countToTen6() {
    for(int i=0; i<10; i++);
  }

  public void checkClock11() {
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
   * Every call throws; callers can catch RuntimeException and use getCause to reach the inner
   * Exception with message Failed.
   */
  public void throwWrapped7() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }

  }

  /**
   * Returns nothing; its only effect is one line on standard output.
   */
  public void checkClock12() {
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
   * No state is kept between calls, so each result reflects the time of its own call and shares no
   * object with earlier results.
   */
  public Date currentDate7() {
    return new Date();

  }
}
