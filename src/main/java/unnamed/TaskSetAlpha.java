/*
 * Holds methods with no fields and no shared state, so they can be called in any order. Static
 * methods print a fixed greeting. Instance methods raise a wrapped exception, create a timestamp,
 * compare successive clock readings, or run a counting loop. Methods whose names share a stem and
 * differ only in number have identical bodies, so a change to one kind of behaviour has to be made
 * in each numbered copy.
 */
package unnamed;

import java.util.Date;

public class TaskSetAlpha {
  /**
   * Writes the line Hello to standard output; whatever args holds, null included, the output is
   * the same.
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

  public void throwWrapped1() {
    try {
      // The checked Exception is created and thrown here and caught right below, so control always
      // reaches the catch.
      throw new Exception("Failed");
    } catch (Exception e) {
      // Wrapping it as the cause keeps the message Failed reachable through getCause, while the
      // unchecked type lets the method omit a throws clause.
      throw new RuntimeException(e);
    }

  }

  /**
   * Each call builds a new mutable Date set to the current time in milliseconds, so a caller can
   * modify it without affecting other calls.
   */
  public Date currentDate1() {
    return new Date();

  }

  public void throwWrapped2() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }

  }

  public void checkClock1() {
    // currentTimeMillis follows the wall clock, which can be set back, so the first branch below
    // can be taken.
    long now = System.currentTimeMillis();
    // Each comparison reads the clock again, so the equality test uses a third reading. For
    // example, now 1000, a second read of 1000 and a third read of 1001 prints the moving-forward
    // line.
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

  public Date currentDate2() {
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

  public void throwWrapped4() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }

  }

  public Date currentDate3() {
    return new Date();

  }

  public void throwWrapped5() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }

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

  public Date currentDate4() {
    return new Date();

  }

  public Date currentDate5() {
    return new Date();

  }

  public Date currentDate6() {
    return new Date();

  }

  public Date currentDate7() {
    return new Date();

  }

  /**
   * Never returns normally: every call ends with a RuntimeException whose cause is the checked
   * Exception.
   */
  public void throwWrapped6() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }

  }

  public void throwWrapped7() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }

  }

  /**
   * The Date holds the instant it was built; two quick calls can give equal values but never the
   * same object.
   */
  public Date currentDate8() {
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

  public Date currentDate9() {
    return new Date();

  }

  public void throwWrapped8() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }

  }

  public void throwWrapped9() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }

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

  public void throwWrapped10() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }

  }

  public void throwWrapped11() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }

  }

  public Date currentDate10() {
    return new Date();

  }

  public Date currentDate11() {
    return new Date();

  }

  public void throwWrapped12() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }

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

  public void countToTen1() {
    // The for statement ends at the semicolon, so nothing runs on each pass; i goes from 0 through
    // 9 and the loop exits when it reaches 10.
    for(int i=0; i<10; i++);
  }

  public void countToTen2() {
    for(int i=0; i<10; i++);
  }

  public void countToTen3() {
    for(int i=0; i<10; i++);
  }

  public void countToTen4() {
    // The loop runs the same 10 passes; i is local, so a call leaves no state behind.
    for(int i=0; i<10; i++);
  }
}
