/*
 * Collects independent demo methods with no fields or shared state, so none depends on another
 * having run first. Static greeting methods print one fixed line, and the date getters return a
 * new Date for the current instant. The failure methods convert a checked Exception into an
 * unchecked one and always throw. The clock checks compare a baseline time with later readings and
 * print the outcome, and the loop methods iterate ten times doing nothing else.
 */
package unnamed;

import java.util.Date;

public class DemoTasksThree {

    /**
     * Ignores its args parameter entirely, so passing null does not fail; each call writes "Hello"
     * plus a line separator to standard output.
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

    /**
     * Control always leaves by exception: the try block throws, and the catch receives that same
     * Exception. Wrapping it in RuntimeException lets the method declare no checked exceptions.
     */
    public void throwFailureOne() {
        try {
            throw new Exception("Failed");
        } catch (Exception ce) {
            // The wrapped Exception stays reachable through getCause(), so a caller catching
            // RuntimeException can still see the "Failed" message and the inner stack trace.
            throw new RuntimeException(ce);
        }
    }

    public void throwFailureTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception ce) {
            throw new RuntimeException(ce);
        }
    }

    public static void sayHelloFour(String[] args) {

        System.out.println("Hello");
    }

    /**
     * Compares a saved reading with fresh readings taken inside the if conditions, not with one
     * stored second value, so the branches test different instants.
     */
    public void checkClockOne() {
        long currentTime = System.currentTimeMillis();
        // System.currentTimeMillis is wall-clock time, not a monotonic counter, so a backward
        // clock adjustment between readings sends control here. Example: the baseline is 5000, the
        // clock is reset, and the next read returns 4990.
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            // Reached when the equality test's reading matches the baseline, for example a
            // baseline of 5000 with readings of 5000 and 5000. This is typical, since millisecond
            // resolution hides short gaps.
            System.out.println("Time stood still!");
        } else {
            // The fallback covers any case where the third reading differs from the baseline,
            // including readings of 5000, 5000 and 5001.
            System.out.println("Ok, time still moving forward");
        }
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

    public static void sayHelloFive(String[] args) {

        System.out.println("Hello");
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

    public static void sayHelloSix(String[] args) {

        System.out.println("Hello");
    }

    public static void sayHelloSeven(String[] args) {

        System.out.println("Hello");
    }

    /**
     * The loop counter is local and the body is empty, so the method has no result or side effect
     * beyond the time spent on ten iterations.
     */
    public void spinLoopOne() {
        for(int i = 0; i < 10; i++){

        }
    }

    public static void sayHelloEight(String[] args) {

        System.out.println("Hello");
    }

    public void spinLoopTwo() {
        for(int i = 0; i < 10; i++){

        }
    }

    public void spinLoopThree() {
        for(int i = 0; i < 10; i++){

        }
    }

    public static void sayHelloNine(String[] args) {

        System.out.println("Hello");
    }

    public void spinLoopFour() {
        for(int i = 0; i < 10; i++){

        }
    }

    public void spinLoopFive() {
        for(int i = 0; i < 10; i++){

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

    /**
     * Returns a newly allocated Date on each call; Date is mutable, so callers may modify it
     * without affecting later calls.
     */
    public Date getDateOne() {
        return new Date();
    }

    public Date getDateTwo() {

        return new Date();
    }

    public void throwFailureThree() {
        try {
            throw new Exception("Failed");
        } catch (Exception ce) {
            throw new RuntimeException(ce);
        }
    }

    public void throwFailureFour() {
        try {
            throw new Exception("Failed");
        } catch (Exception ce) {
            throw new RuntimeException(ce);
        }
    }

    public void throwFailureFive() {
        try {
            throw new Exception("Failed");
        } catch (Exception ce) {
            throw new RuntimeException(ce);
        }
    }

    public Date getDateThree() {

        return new Date();
    }

    public void throwFailureSix() {
        try {
            throw new Exception("Failed");
        } catch (Exception ce) {
            throw new RuntimeException(ce);
        }
    }

    public Date getDateFour() {

        return new Date();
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

    public void throwFailureSeven() {
        try {
            throw new Exception("Failed");
        } catch (Exception ce) {
            throw new RuntimeException(ce);
        }
    }

    /**
     * The result holds milliseconds since the epoch at the moment of the call. Comparing two
     * results with before or after therefore gives the order of the calls, unless the clock was
     * adjusted between them.
     */
    public Date getDateFive() {
        return new Date();
    }

    public Date getDateSix() {

        return new Date();
    }

    /**
     * Uses the same three-reading comparison as the other clock checks; the message comes from the
     * first condition that holds, tested in the order less, equal, else.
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

    public Date getDateSeven() {

        return new Date();
    }

    public Date getDateEight() {
        return new Date();
    }

}
