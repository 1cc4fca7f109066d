/*
 * Delivers a stored task result to a dispatcher's success listener. run takes the lock obtained
 * from ResultDispatcher, checks that a listener is set, and passes it result.getResult(); with no
 * listener it does nothing.
 */
package unnamed;

public final class ResultCallbackTask implements Runnable {

    @Override
    public final void run() {
        synchronized (ResultDispatcher.getLock(dispatcher)) {
            if (ResultDispatcher.getSuccessListener(dispatcher) != null) {
                ResultDispatcher.getSuccessListener(dispatcher).onSuccess(result.getResult());
            }
            return;
        }
    }

    public ResultCallbackTask(ResultDispatcher dispatcher, TaskResult result) {
        this.dispatcher = dispatcher;
        this.result = result;
    }

    public final ResultDispatcher dispatcher;
    public final TaskResult result;
}
