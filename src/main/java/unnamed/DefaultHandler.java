/*
 * A singleton ErrorHandler that writes a failed task's throwable to java.util.logging at SEVERE
 * level.
 */
package unnamed;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Logs a failed task under the executor's name.
 */
public final class DefaultHandler implements ErrorHandler {
    public static final DefaultHandler INSTANCE = new DefaultHandler();

    private DefaultHandler() {
    }

    @Override
    public void handleError(Throwable error, String executorName) {
        // The logger is named after NamedExecutor plus the executor name. For example, the name
        // "io" logs under unnamed.NamedExecutor.io.
        Logger.getLogger(NamedExecutor.class.getName() + "." + executorName)
                .log(Level.SEVERE, "Task failed on executor " + executorName, error);
    }
}
