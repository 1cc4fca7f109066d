/*
 * Gathers unrelated sample routines in five families. Static methods print "Hello". Instance
 * methods check clock order, throw a wrapped failure, return a fresh Date, or loop ten times doing
 * nothing. No field is declared, so the methods share no state and their results do not depend on
 * which others ran first; copies with a numeric suffix repeat the first body exactly.
 */
package unnamed;

import java.util.Date;

public class DiagnosticSamplesC {
    /**
     * Output goes to System.out followed by the platform line separator; the argument array is
     * unused.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello2(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello3(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello4(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello5(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello6(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello7(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Raises a checked Exception inside try only to catch it right away; rethrowing it as a
     * RuntimeException keeps the signature free of throws while still failing on every call.
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            // The caught exception becomes the cause, so its "Failed" message and stack trace stay
            // available through getCause().
            throw new RuntimeException(e);
        }
    }

    public void throwFailure2() {
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwFailure3() {
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The loop variable goes from 0 up to 9, ten passes with an empty body; the method neither
     * reads nor writes any state.
     */
    public void spinLoop1() {
        for(int i=0; i < 10; i++) {}
    }

    /**
     * Returns a new Date for the current instant; Date is mutable, and a fresh one per call means
     * callers never share an object.
     */
    public Date currentDate() {
        return new Date();
    }

    public void spinLoop2() {
        for(int i=0; i < 10; i++) {}
    }

    public void spinLoop3() {
        for(int i=0; i < 10; i++) {}
    }

    public Date currentDate2() {
        return new Date();
    }

    public void spinLoop4() {
        for(int i=0; i < 10; i++) {}
    }

    public Date currentDate3() {
        return new Date();
    }

    /**
     * Compares t1 with later readings rather than one fixed second reading, because each condition
     * calls currentTimeMillis again. Example: readings 2000 then 1999 print the first message,
     * which needs the system clock to be set back; 2000, 2000, 2000 print the second; 2000, 2001,
     * 2002 print the third.
     */
    public void checkTimeOrder() {
        long t1 = System.currentTimeMillis();
        if(System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == t1) {
            // Printed only when the third reading equals t1; with millisecond resolution this is
            // frequent for calls that return quickly.
            System.out.println("Time stood still!");
        }
        else {
            // Chosen whenever the third reading is later than t1, whatever the second reading was.
            System.out.println("Ok, time still moving forward");
        }
    }

    public void spinLoop5() {
        for(int i=0; i < 10; i++) {}
    }

    public Date currentDate4() {
        return new Date();
    }

    public void checkTimeOrder2() {
        long t1 = System.currentTimeMillis();
        if(System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwFailure4() {
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void spinLoop6() {
        for(int i=0; i < 10; i++) {}
    }

    public Date currentDate5() {
        return new Date();
    }

    public void checkTimeOrder3() {
        long t1 = System.currentTimeMillis();
        if(System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void spinLoop7() {
        for(int i=0; i < 10; i++) {}
    }

    public Date currentDate6() {
        return new Date();
    }

    public void checkTimeOrder4() {
        long t1 = System.currentTimeMillis();
        if(System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwFailure5() {
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void spinLoop8() {
        for(int i=0; i < 10; i++) {}
    }

    public void throwFailure6() {
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwFailure7() {
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwFailure8() {
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void spinLoop9() {
        for(int i=0; i < 10; i++) {}
    }

    public Date currentDate7() {
        return new Date();
    }

    public void checkTimeOrder5() {
        long t1 = System.currentTimeMillis();
        if(System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkTimeOrder6() {
        long t1 = System.currentTimeMillis();
        if(System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDate8() {
        return new Date();
    }

    public void checkTimeOrder7() {
        long t1 = System.currentTimeMillis();
        if(System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDate9() {
        return new Date();
    }
}
