/*
 * Wraps each task so that its failure is caught on the delegate's thread and reported with the
 * executor's name. The strategy then passes the wrapper on.
 */
package unnamed;

import java.util.concurrent.Executor;

/**
 * An Executor with a name: each task goes to the delegate in the way the strategy orders it, and a
 * task that throws is handed to the error handler together with this executor's name.
 */
public class NamedExecutor implements Executor {
    private final String name;
    private final Executor delegate;
    private final ExecutionStrategy strategy;
    private final ErrorHandler handler;

    public NamedExecutor(String name, Executor delegate, ExecutionStrategy strategy, ErrorHandler handler) {
        this.name = name;
        this.delegate = delegate;
        this.strategy = strategy;
        this.handler = handler;
    }

    @Override
    public void execute(Runnable task) {
        // The try/catch lives inside the wrapper, so it runs wherever the delegate runs the task,
        // not in execute.
        strategy.dispatch(() -> {
            try {
                task.run();
            } catch (RuntimeException e) {
                handler.handleError(e, name);
            }
        }, delegate);
    }
}
