/*
 * Creates its single-thread executors at construction and picks one per snapshot from the download
 * id. The listener is called on that executor's thread.
 */
package unnamed;

import com.liulishuo.filedownloader.message.MessageSnapshot;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Hands snapshots to the listener on a pool of single threads. All snapshots of one download id go
 * to the same thread, so the listener sees them in the order they came.
 */
public class SnapshotHandler {
    private final List<ExecutorService> executors;
    private final MessageDispatcher.MessageListener listener;

    public SnapshotHandler(int poolCount, MessageDispatcher.MessageListener listener) {
        this.listener = listener;
        // poolCount threads start up front. With 0 threads, the floorMod in handle throws
        // ArithmeticException.
        this.executors = new ArrayList<>(poolCount);
        for (int i = 0; i < poolCount; i++) {
            executors.add(Executors.newSingleThreadExecutor());
        }
    }

    public void handle(MessageSnapshot snapshot) {
        // floorMod keeps negative ids in range: id 7 with 3 threads goes to 1, and id -1 goes to
        // 2.
        int index = Math.floorMod(snapshot.getId(), executors.size());
        executors.get(index).execute(() -> listener.onMessage(snapshot));
    }
}
