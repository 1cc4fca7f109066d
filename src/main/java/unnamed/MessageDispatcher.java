/*
 * Routes message snapshots to one listener through a shared instance. setListener stores the
 * listener and builds a SnapshotHandler around it, or clears both. dispatch copies the two
 * volatile fields into locals, sends IFlowDirectly snapshots straight to the listener and all
 * others to the handler. It drops snapshots when no listener is set.
 */
package unnamed;

import com.liulishuo.filedownloader.message.IFlowDirectly;
import com.liulishuo.filedownloader.message.MessageSnapshot;

public class MessageDispatcher {
    private volatile MessageListener listener;
    private volatile SnapshotHandler handler;

    public static MessageDispatcher getInstance() {
        return SingletonHolder.getInstance();
    }

    public void setListener(MessageListener listener) {
        this.listener = listener;
        if (listener == null) {
            this.handler = null;
        } else {
            this.handler = new SnapshotHandler(5, listener);
        }
    }

    public void dispatch(MessageSnapshot snapshot) {
        MessageListener listener = this.listener;
        SnapshotHandler handler = this.handler;
        // Direct snapshots skip the handler and go straight to the listener.
        if (snapshot instanceof IFlowDirectly) {
            if (listener != null) {
                listener.onMessage(snapshot);
            }

        } else if (handler != null) {
            handler.handle(snapshot);
        }
    }

    public interface MessageListener {
        void onMessage(MessageSnapshot snapshot);
    }

    public static final class SingletonHolder {
        /**
         * Created when the holder class is first initialized, which the JVM does once and
         * thread-safely.
         */
        private static final MessageDispatcher INSTANCE = new MessageDispatcher();

        public static MessageDispatcher getInstance() {
            return INSTANCE;
        }
    }
}
