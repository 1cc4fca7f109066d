/*
 * Decorates a JUnit RunListener so that every callback runs inside a synchronized block on one
 * shared monitor. The ThreadSafe annotation tells JUnit's notifier that this wrapper needs no
 * further wrapping. Equality and the hash come from the wrapped listener alone.
 */
package unnamed;

import org.junit.runner.Description;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;
import org.junit.runner.notification.RunListener;

/**
 * Calls the wrapped listener under the notifier's monitor, one call at a time. Two wrappers of the
 * same listener are equal, so a listener can be removed through a fresh wrapper.
 */
@RunListener.ThreadSafe
public final class ThreadSafeListenerWrapper extends RunListener {
    private final RunListener listener;
    /**
     * Any other code that locks this object is serialized with the callbacks.
     */
    private final Object monitor;

    public ThreadSafeListenerWrapper(RunListener listener, Object monitor) {
        this.listener = listener;
        this.monitor = monitor;
    }

    @Override
    public void testRunStarted(Description description) throws Exception {
        // Holding the monitor means callbacks from parallel test threads reach the listener one
        // after another, never interleaved.
        synchronized (monitor) {
            listener.testRunStarted(description);
        }
    }

    @Override
    public void testRunFinished(Result result) throws Exception {
        synchronized (monitor) {
            listener.testRunFinished(result);
        }
    }

    @Override
    public void testStarted(Description description) throws Exception {
        synchronized (monitor) {
            listener.testStarted(description);
        }
    }

    @Override
    public void testFinished(Description description) throws Exception {
        synchronized (monitor) {
            listener.testFinished(description);
        }
    }

    @Override
    public void testFailure(Failure failure) throws Exception {
        synchronized (monitor) {
            listener.testFailure(failure);
        }
    }

    /**
     * No throws clause, matching RunListener's own declaration of this method.
     */
    @Override
    public void testAssumptionFailure(Failure failure) {
        synchronized (monitor) {
            listener.testAssumptionFailure(failure);
        }
    }

    @Override
    public void testIgnored(Description description) throws Exception {
        synchronized (monitor) {
            listener.testIgnored(description);
        }
    }

    /**
     * Only the wrapped listener is compared and the monitor is ignored, so wrappers holding
     * different monitors are still equal.
     */
    @Override
    public boolean equals(Object other) {
        return other instanceof ThreadSafeListenerWrapper
                && listener.equals(((ThreadSafeListenerWrapper) other).listener);
    }

    @Override
    public int hashCode() {
        // Uses the wrapped listener's hash, which keeps it consistent with equals.
        return listener.hashCode();
    }
}
