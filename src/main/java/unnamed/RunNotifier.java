/*
 * Sends JUnit run events to registered RunListeners. Each fire method builds a Notifier subclass
 * whose run() calls one listener method on every stored listener. A listener that throws becomes a
 * Failure under Description.TEST_MECHANISM. That failure is then reported only to the listeners
 * that did not throw. Listeners not annotated ThreadSafe are wrapped before storage. stop() sets a
 * flag that makes the next fireTestStarted throw StoppedByUserException.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.AssumptionViolatedException;
import org.junit.runner.Description;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;
import org.junit.runner.notification.RunListener;
import org.junit.runner.notification.StoppedByUserException;

public class RunNotifier {

	/**
	 * Copy-on-write storage lets listeners be added or removed while a notification iterates; each
	 * loop in Notifier.run sees the list as it was when that loop began.
	 */
	private final List<RunListener> listeners = new CopyOnWriteArrayList<RunListener>();

	/**
	 * Volatile so that a stop() call from another thread is seen by the next fireTestStarted.
	 */
	private volatile boolean stopped = false;

	public void stop() {
		stopped = true;
	}

	public void fireTestRunFinished(final Result result) {
		new TestRunFinishedNotifier(result).run();
	}

	public void fireTestStarted(final Description description)
			throws StoppedByUserException {
		// Only fireTestStarted checks this flag; the other fire methods still notify after stop().
		if (stopped) {
			throw new StoppedByUserException();
		}
		new TestStartedNotifier(description).run();
	}

	public void fireTestFailure(final Failure failure) {
		new SingleFailureNotifier(failure).run();
	}

	public void fireTestFailures(final Failure failure) {
		// Sends the single failure through FailuresNotifier over the whole listener list, so
		// listeners that throw are handled as in Notifier.run.
		runListenerCalls(listeners, Arrays.asList(failure));
	}

	public void fireTestAssumptionFailed(final Description description) {
		new AssumptionFailedNotifier(description).run();
	}

	public void fireTestIgnored(final Description description) {
		new TestIgnoredNotifier(description).run();
	}

	public void fireTestFinished(final Description description) {
		new TestFinishedNotifier(description).run();
	}

	public void addListener(final RunListener listener) {
		Objects.requireNonNull(listener, "Cannot add a null listener");
		listeners.add(wrapListener(listener));
	}

	public void removeListener(final RunListener listener) {
		Objects.requireNonNull(listener, "Cannot remove a null listener");
		// Wraps the argument the same way addListener did, so the lookup uses the stored form
		// rather than the raw listener.
		listeners.remove(wrapListener(listener));
	}

	public void addFirstListener(final RunListener listener) {
		Objects.requireNonNull(listener, "Cannot add a null listener");
		// Index 0 puts this listener ahead of all current ones, so Notifier.run calls it first.
		listeners.add(0, wrapListener(listener));
	}

	// Listeners not marked as thread-safe are wrapped before being stored
	public RunListener wrapListener(final RunListener listener) {
		if (listener.getClass().isAnnotationPresent(RunListener.ThreadSafe.class)) {
			return listener;
		}

		return new ThreadSafeListenerWrapper(listener, RunNotifier.this);
	}

	private class SingleFailureNotifier extends Notifier {

		private final Failure failure;

		SingleFailureNotifier(final Failure failure) {
			this.failure = failure;
		}

		@Override
		public void notifyListener(final RunListener listener)
				throws Exception {
			listener.testFailure(failure);
		}
	}

	private class TestFinishedNotifier extends Notifier {

		private final Description description;

		TestFinishedNotifier(final Description description) {
			this.description = description;
		}

		@Override
		public void notifyListener(final RunListener listener)
				throws Exception {
			listener.testFinished(description);
		}
	}

	private class TestIgnoredNotifier extends Notifier {

		private final Description description;

		TestIgnoredNotifier(final Description description) {
			this.description = description;
		}

		@Override
		public void notifyListener(final RunListener listener)
				throws Exception {
			listener.testIgnored(description);
		}
	}

	private class AssumptionFailedNotifier extends Notifier {

		private final Description description;

		AssumptionFailedNotifier(
				final Description description) {
			this.description = description;
		}

		@Override
		public void notifyListener(final RunListener listener)
				throws Exception {
			// testAssumptionFailure takes a Failure, so one is built from the description and a
			// new AssumptionViolatedException whose message is the display name.
			listener.testAssumptionFailure(new Failure(description, new AssumptionViolatedException(description.getDisplayName())));
		}
	}

	private void runListenerCalls(final List<RunListener> listeners,
			final List<Failure> failures) {
		// An empty failure list sends nothing; this is what ends the chain of failure reports
		// started in Notifier.run.
		if (!failures.isEmpty()) {
			new FailuresNotifier(listeners, failures).run();
		}
	}

	private class FailuresNotifier extends Notifier {

		private final List<Failure> failures;

		FailuresNotifier(final List<RunListener> listeners,
				final List<Failure> failures) {
			super(listeners);
			this.failures = failures;
		}

		@Override
		public void notifyListener(final RunListener listener)
				throws Exception {
			// If the listener throws partway through, it is not sent the remaining failures, and
			// Notifier.run counts it as failed.
			for (final Failure eachFailure : this.failures) {
				listener.testFailure(eachFailure);
			}
		}
	}

	private class TestStartedNotifier extends Notifier {

		private final Description description;

		TestStartedNotifier(final Description description) {
			this.description = description;
		}

		@Override
		public void notifyListener(final RunListener listener)
				throws Exception {
			listener.testStarted(description);
		}
	}

	private class TestRunFinishedNotifier extends Notifier {

		private final Result result;

		TestRunFinishedNotifier(final Result result) {
			this.result = result;
		}

		@Override
		public void notifyListener(final RunListener listener)
				throws Exception {
			listener.testRunFinished(result);
		}
	}

	public abstract class Notifier {

		/**
		 * The no-argument constructor stores the live listeners field itself; FailuresNotifier
		 * passes a plain list of survivors instead.
		 */
		private final List<RunListener> snapshot;

		public Notifier() {
			this(listeners);
		}

		public Notifier(final List<RunListener> listenerSnapshot) {
			snapshot = listenerSnapshot;
		}

		public abstract void notifyListener(RunListener each)
				throws Exception;

		// Listeners that throw are reported as test-mechanism failures to the others
		public void run() {
			final int size = snapshot.size();
			final List<RunListener> successfulListeners = new ArrayList<RunListener>(size);
			final List<Failure> failures = new ArrayList<Failure>(size);
			for (final RunListener listener : snapshot) {
				try {
					notifyListener(listener);
					// Added only after notifyListener returns, so a listener that threw is left
					// out of every later report in this chain.
					successfulListeners.add(listener);
				} catch (final Exception e) {
					failures
							.add(new Failure(Description.TEST_MECHANISM, e));
				}
			}

			// Example: with listeners A, B and C, B throws on testStarted, so A and C get B's
			// error. If C then throws on that report, only A gets C's error. A succeeds, the
			// failure list is empty and the chain stops.
			RunNotifier.this
					.runListenerCalls(successfulListeners, failures);
		}
	}
}
