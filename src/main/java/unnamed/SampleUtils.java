/*
 * Holds many small independent methods in five repeated shapes. Static methods print "Hello" and
 * ignore their args. Date methods return a new Date for the current time. Failure methods always
 * throw a RuntimeException wrapping a checked Exception with the message "Failed". Clock methods
 * compare later clock readings with an earlier one and print which case held. Spin methods count a
 * loop to ten with an empty body. None reads or writes fields, so they can be called in any order.
 */
package unnamed;

import java.util.Date;

public class SampleUtils {
    /**
     * args is never read; the only effect is one line written to standard output.
     */
    public static void printHelloC(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each call builds a fresh Date, so two calls give separate objects whose times may differ.
     */
    public Date makeDateA() {
        return new Date();
    }

    public static void printHelloH(String[] args) {

        System.out.println("Hello");
    }

    public static void printHelloG(String[] args) {
        System.out.println("Hello");
    }

    public void throwFailureN() {
            try{
                // The checked Exception is thrown and caught within this one try block, so callers
                // see only the unchecked wrapper, with the original as its cause.
                throw new Exception("Failed");
            } catch(Exception e){
                throw new RuntimeException(e);
            }
    }

    public void checkClockZ() {
        long now = System.currentTimeMillis();
            // Each test reads the clock again rather than reusing one reading. Example: now is
            // 1000, this read gives 1000 so the test fails, the next read gives 1001, and the
            // forward message prints.
            if (System.currentTimeMillis() < now) {
                System.out.println("Time travelling, woo hoo!");
            }
            else if (System.currentTimeMillis() == now) {
                // Printed only when the second fresh reading still equals now.
                System.out.println("Time stood still!");
            }
            else {
                System.out.println("Ok, time still moving forward");
            }
    }

    public Date makeDateM() {
        return new Date();
}

    /**
     * The counter is local and the body is empty, so the method changes no state and returns after
     * ten passes.
     */
    public void spinQ() {
        for (int i = 0;
    i < 10; i++) {
        }
    }


    /**
     * Same three-way check as checkClockZ, with its own separate readings.
     */
    public void checkClockD() {
        long now = System.currentTimeMillis();
            if (System.currentTimeMillis() < now) {
                System.out.println("Time travelling, woo hoo!");
            }
            else if (System.currentTimeMillis() == now) {
                System.out.println("Time stood still!");
            }
            else {
                System.out.println("Ok, time still moving forward");
            }
    }

    public static void printHelloS(String[] args) {
        System.out.println("Hello");
    }

    public Date makeDateC() {
        return new Date();
}

    /**
     * Same ten-pass empty loop as spinQ.
     */
    public void spinT() {
        for (int i = 0;
    i < 10; i++) {
        }
    }

    public void spinB() {
        for (int i = 0;
    i < 10; i++) {
        }
    }

    public void spinN() {
        for (int i = 0;
    i < 10; i++) {
        }
    }

    /**
     * Returns the time at the moment of the call; nothing is kept between calls.
     */
    public Date makeDateD() {
        return new Date();
}

    public Date makeDateV() {
        return new Date();
}

    public void spinA() {
        for (int i = 0;
    i < 10; i++) {
        }
    }

    public void spinO() {
        for (int i = 0;
    i < 10; i++) {
        }
    }

    /**
     * Static, so it can be called without a SampleUtils instance.
     */
    public static void printHelloJ(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloR(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloE(String[] args) {
        System.out.println("Hello");
    }

    public Date makeDateG() {
        return new Date();
}

    public void spinK() {
        for (int i = 0;
    i < 10; i++) {
        }
    }

    /**
     * Never returns normally; every call ends in a RuntimeException.
     */
    public void throwFailureY() {
            try{
                throw new Exception("Failed");
            } catch(Exception e){
                throw new RuntimeException(e);
            }
    }

    public Date makeDateK() {
        return new Date();
}

    public void throwFailureL() {
            try{
                throw new Exception("Failed");
            } catch(Exception e){
                throw new RuntimeException(e);
            }
    }

    public static void printHelloHF(String[] args) {

        System.out.println("Hello");
    }

    /**
     * Callers need no throws clause, because only the unchecked wrapper leaves the method.
     */
    public void throwFailureLF() {
            try{
                throw new Exception("Failed");
            } catch(Exception e){
                throw new RuntimeException(e);
            }
    }

    public void throwFailureW() {
            try{
                throw new Exception("Failed");
            } catch(Exception e){
                throw new RuntimeException(e);
            }
    }

    public static void printHelloM(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The earlier-time branch can only run if a later read returns a smaller value than now.
     */
    public void checkClockP() {
        long now = System.currentTimeMillis();
            if (System.currentTimeMillis() < now) {
                System.out.println("Time travelling, woo hoo!");
            }
            else if (System.currentTimeMillis() == now) {
                System.out.println("Time stood still!");
            }
            else {
                System.out.println("Ok, time still moving forward");
            }
    }

    public Date makeDateU() {
        return new Date();
}

    public void checkClockJ() {
        long now = System.currentTimeMillis();
            if (System.currentTimeMillis() < now) {
                System.out.println("Time travelling, woo hoo!");
            }
            else if (System.currentTimeMillis() == now) {
                System.out.println("Time stood still!");
            }
            else {
                System.out.println("Ok, time still moving forward");
            }
    }

    /**
     * The loop bound is fixed at 10 and does not depend on any input.
     */
    public void spinFF() {
        for (int i = 0;
    i < 10; i++) {
        }
    }

    public static void printHelloI(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Writes exactly one of the three messages per call.
     */
    public void checkClockE() {
        long now = System.currentTimeMillis();
            if (System.currentTimeMillis() < now) {
                System.out.println("Time travelling, woo hoo!");
            }
            else if (System.currentTimeMillis() == now) {
                System.out.println("Time stood still!");
            }
            else {
                System.out.println("Ok, time still moving forward");
            }
    }

    public void spinF() {
        for (int i = 0;
    i < 10; i++) {
        }
    }

    public void spinI() {
        for (int i = 0;
    i < 10; i++) {
        }
    }

    /**
     * Output always goes to System.out, whatever args holds.
     */
    public static void printHelloB(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns after the tenth pass with nothing produced.
     */
    public void spinX() {
        for (int i = 0;
    i < 10; i++) {
        }
    }
}
