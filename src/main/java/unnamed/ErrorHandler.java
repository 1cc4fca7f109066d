/*
 * The callback a NamedExecutor uses to report a task's failure along with its own name.
 */
package unnamed;

/**
 * Receives what a task run by a NamedExecutor threw.
 */
public interface ErrorHandler {
    void handleError(Throwable error, String executorName);
}
