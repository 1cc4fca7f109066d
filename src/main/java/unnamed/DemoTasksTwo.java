/*
 * Keeps no state, so every method works alone and calls can come in any order. Static greeting
 * methods print one line, and date getters hand back a fresh Date. Failure methods throw an
 * unchecked exception built around a checked one. Clock checks print whether later readings of the
 * wall clock came before, at or after a baseline, and loop methods count from zero to nine with an
 * empty body.
 */
package unnamed;

import java.util.Date;

public class DemoTasksTwo {

    /**
     * Date's no-argument constructor captures the current time, so the returned value is a
     * snapshot that does not advance afterward.
     */
    public Date getDateOne() {
        return new Date();
    }

    /**
     * Declared with a main-style String[] parameter that it never reads; the output is always the
     * single line "Hello".
     */
    public static void sayHelloOne(String[] args) {

        System.out.println("Hello");
    }

    public static void sayHelloTwo(String[] args) {

        System.out.println("Hello");
    }

    public static void sayHelloThree(String[] args) {

        System.out.println("Hello");
    }

    public static void sayHelloFour(String[] args) {

        System.out.println("Hello");
    }

    public static void sayHelloFive(String[] args) {

        System.out.println("Hello");
    }

    public static void sayHelloSix(String[] args) {

        System.out.println("Hello");
    }

    public static void sayHelloSeven(String[] args) {

        System.out.println("Hello");
    }

    public static void sayHelloEight(String[] args) {

        System.out.println("Hello");
    }

    public static void sayHelloNine(String[] args) {

        System.out.println("Hello");
    }

    /**
     * Static, so it is called on the class and needs no DemoTasksTwo instance.
     */
    public static void sayHelloTen(String[] args) {

        System.out.println("Hello");
    }

    /**
     * With i declared inside the for statement and nothing in the body, the loop leaves no trace.
     * It always finishes after ten checks of i < 10 that pass and one that fails.
     */
    public void spinLoopOne() {
        for(int i = 0; i < 10; i++){

        }
    }

    /**
     * The baseline is read once into currentTime, and the less-than and equality tests each call
     * the clock again. A result such as "stood still" therefore means the baseline and the
     * equality test's reading fell in the same millisecond.
     */
    public void checkClockOne() {
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            // Only possible if the wall clock moves back between the baseline and the next
            // reading, for example through a manual or network time adjustment.
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void spinLoopTwo() {
        for(int i = 0; i < 10; i++){

        }
    }

    public void spinLoopThree() {
        for(int i = 0; i < 10; i++){

        }
    }

    public static void sayHelloEleven(String[] args) {

        System.out.println("Hello");
    }

    public void checkClockTwo() {
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Throws and catches inside one method so that the checked Exception leaves as the cause of a
     * RuntimeException; the method therefore never completes normally.
     */
    public void throwFailureOne() {
        try {
            throw new Exception("Failed");
        } catch (Exception ce) {
            throw new RuntimeException(ce);
        }
    }

    public void spinLoopFour() {
        for(int i = 0; i < 10; i++){

        }
    }

    public void throwFailureTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception ce) {
            throw new RuntimeException(ce);
        }
    }

    /**
     * Returns a distinct object on every call, so an identity comparison of two results is always
     * false even when they hold the same millisecond.
     */
    public Date getDateTwo() {
        return new Date();
    }

    public Date getDateThree() {
        return new Date();
    }

    public Date getDateFour() {

        return new Date();
    }

    public Date getDateFive() {

        return new Date();
    }

    public void checkClockThree() {
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockFour() {
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockFive() {
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * A caller that catches RuntimeException and calls getCause() gets the inner Exception, whose
     * message is "Failed".
     */
    public void throwFailureThree() {
        try {
            throw new Exception("Failed");
        } catch (Exception ce) {
            throw new RuntimeException(ce);
        }
    }

    public void checkClockSix() {
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockSeven() {
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwFailureFour() {
        try {
            throw new Exception("Failed");
        } catch (Exception ce) {
            throw new RuntimeException(ce);
        }
    }

    /**
     * As in each clock check here, every println ends with the line separator, and exactly one of
     * the three messages prints per call.
     */
    public void checkClockEight() {
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwFailureFive() {
        try {
            throw new Exception("Failed");
        } catch (Exception ce) {
            throw new RuntimeException(ce);
        }
    }

    public void spinLoopFive() {
        for(int i = 0; i < 10; i++){

        }
    }

    public void checkClockNine() {
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwFailureSix() {
        try {
            throw new Exception("Failed");
        } catch (Exception ce) {
            throw new RuntimeException(ce);
        }
    }

    public void spinLoopSix() {
        for(int i = 0; i < 10; i++){

        }
    }

    public void spinLoopSeven() {
        for(int i = 0; i < 10; i++){

        }
    }

    public void spinLoopEight() {
        for(int i = 0; i < 10; i++){

        }
    }

    /**
     * Runs the same empty ten-iteration loop as the other loop methods; changing the bound changes
     * only how long the call takes.
     */
    public void spinLoopNine() {
        for(int i = 0; i < 10; i++){

        }
    }

}
