/*
 * Groups small demo methods that share no fields, so each call is independent and they may run in
 * any order. The static greeting methods print a fixed line, the date getters build a fresh Date
 * at the current time, and the failure methods always end in an unchecked exception that wraps a
 * checked one. The clock checks compare successive wall-clock readings and print which way they
 * moved. The loop methods count to ten with an empty body.
 */
package unnamed;

import java.util.Date;

public class DemoTasksOne {

    /**
     * Each call allocates a new mutable Date set to the current time in milliseconds, so the
     * caller owns it and changing it affects no other caller.
     */
    public Date getDateOne() {
        return new Date();
    }

    /**
     * The args array is never read, so a null or empty array behaves the same; output goes to
     * System.out followed by the platform line separator.
     */
    public static void sayHelloOne(String[] args) {

        System.out.println("Hello");
    }

    public static void sayHelloTwo(String[] args) {

        System.out.println("Hello");
    }

    public Date getDateTwo() {

        return new Date();
    }

    public static void sayHelloThree(String[] args) {

        System.out.println("Hello");
    }

    public static void sayHelloFour(String[] args) {

        System.out.println("Hello");
    }

    /**
     * Never returns normally: the checked Exception thrown in the try is caught at once and
     * rethrown as a RuntimeException. Callers therefore need no throws clause and can reach the
     * message "Failed" through getCause().
     */
    public void throwFailureOne() {
        try {
            throw new Exception("Failed");
        } catch (Exception ce) {
            throw new RuntimeException(ce);
        }
    }

    public static void sayHelloFive(String[] args) {

        System.out.println("Hello");
    }

    public void throwFailureTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception ce) {
            throw new RuntimeException(ce);
        }
    }

    public Date getDateThree() {

        return new Date();
    }

    public static void sayHelloSix(String[] args) {

        System.out.println("Hello");
    }

    public Date getDateFour() {

        return new Date();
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
     * Takes a baseline reading, then each condition reads the clock again, so the printed line
     * depends on up to three separate readings. Example: the baseline is 1000 and the second read
     * of 1000 fails the less-than test. A third read of 1001 then fails the equality test, so the
     * forward message prints.
     */
    public void checkClockOne() {
        long currentTime = System.currentTimeMillis();
        // System.currentTimeMillis follows the wall clock, so this branch is reached only if the
        // system time is set back between the two readings.
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            // Printed only when the third reading still equals the baseline, which is common
            // because readings taken microseconds apart usually fall in the same millisecond.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloTen(String[] args) {

        System.out.println("Hello");
    }

    /**
     * Runs ten iterations, with i going from 0 to 9, and an empty body; it reads and writes no
     * state and returns nothing.
     */
    public void spinLoopOne() {
        for(int i = 0; i < 10; i++){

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

    public void throwFailureThree() {
        try {
            throw new Exception("Failed");
        } catch (Exception ce) {
            throw new RuntimeException(ce);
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

    public void spinLoopTwo() {
        for(int i = 0; i < 10; i++){

        }
    }

    public void spinLoopThree() {
        for(int i = 0; i < 10; i++){

        }
    }

    public void spinLoopFour() {
        for(int i = 0; i < 10; i++){

        }
    }

    public void throwFailureFour() {
        try {
            throw new Exception("Failed");
        } catch (Exception ce) {
            throw new RuntimeException(ce);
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

    public void throwFailureFive() {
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

    public void throwFailureSix() {
        try {
            throw new Exception("Failed");
        } catch (Exception ce) {
            throw new RuntimeException(ce);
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

    public void spinLoopFive() {
        for(int i = 0; i < 10; i++){

        }
    }

    public void throwFailureSeven() {
        try {
            throw new Exception("Failed");
        } catch (Exception ce) {
            throw new RuntimeException(ce);
        }
    }

    public void throwFailureTen() {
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

    public void throwFailureEight() {
        try {
            throw new Exception("Failed");
        } catch (Exception ce) {
            throw new RuntimeException(ce);
        }
    }

    public void spinLoopSeven() {
        for(int i = 0; i < 10; i++){

        }
    }

    public void throwFailureEleven() {
        try {
            throw new Exception("Failed");
        } catch (Exception ce) {
            throw new RuntimeException(ce);
        }
    }

    /**
     * Like the other date getters, the result reflects the moment of the call, so two calls a
     * millisecond apart give unequal Dates.
     */
    public Date getDateFive() {

        return new Date();
    }

    /**
     * Always ends in a RuntimeException; the wrapping happens inside the method, so the checked
     * Exception never escapes as itself.
     */
    public void throwFailureNine() {
        try {
            throw new Exception("Failed");
        } catch (Exception ce) {
            throw new RuntimeException(ce);
        }
    }

}
