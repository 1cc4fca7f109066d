/*
 * Pairs a success listener with a private lock object, and hands both out through static
 * accessors.
 */
package unnamed;

/**
 * Holds the listener that a task's result goes to, with the lock that guards it.
 */
public class ResultDispatcher {
    /**
     * A dedicated object whose only role is to be locked on.
     */
    private final Object lock = new Object();
    private SuccessListener successListener;

    public ResultDispatcher(SuccessListener successListener) {
        this.successListener = successListener;
    }

    public static Object getLock(ResultDispatcher dispatcher) {
        return dispatcher.lock;
    }

    public static SuccessListener getSuccessListener(ResultDispatcher dispatcher) {
        return dispatcher.successListener;
    }

    public interface SuccessListener {
        void onSuccess(Object result);
    }
}
