/*
 * Lets a NamedExecutor choose how a wrapped task reaches its delegate. The default strategy passes
 * each task on at once.
 */
package unnamed;

import java.util.concurrent.Executor;

/**
 * How a NamedExecutor hands a task to its delegate.
 */
public interface ExecutionStrategy {
    void dispatch(Runnable task, Executor executor);

    /** Hands each task straight to the executor, in the order they come. */
    static ExecutionStrategy defaultStrategy() {
        return (task, executor) -> executor.execute(task);
    }
}
