/*
 * A byte-budgeted cache of Window objects kept in an access-ordered LinkedHashMap, so iteration
 * starts from the least recently used entry. getWindow creates and counts a window on a miss, then
 * trims back to the configured maximum. isDeltaCandidate checks a proposed delta against the size
 * limits and the bytes already in use, so the running total must move in step with every addition
 * and removal.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import org.eclipse.jgit.internal.storage.pack.ObjectToPack;

/**
 * Keeps windows of files, keyed by path and offset, within the byte budget of its Settings; the
 * least recently used windows go first when the budget is passed.
 */
public class BaseStore {
    private final Settings settings;
    /**
     * The true flag selects access order, so every get moves an entry to the end and trim removes
     * the oldest entries first.
     */
    private final LinkedHashMap<ByteBuffer, Window> windows = new LinkedHashMap<>(16, 0.75f, true);
    private long used;

    public BaseStore(Settings settings) {
        this.settings = settings;
    }

    /** The path's bytes followed by the offset as four big-endian bytes. */
    protected byte[] toKey(byte[] path, int offset) {
        // E.g. a 3-byte path with offset 1 gives 7 bytes that end in 00 00 00 01.
        return ByteBuffer.allocate(path.length + 4).put(path).putInt(offset).array();
    }

    public Window getWindow(byte[] key, int offset, int size) {
        // ByteBuffer equality and hash follow the buffer's content, so the key is cloned first;
        // otherwise a caller changing its array later would change the map key.
        ByteBuffer k = ByteBuffer.wrap(key.clone());
        Window window = windows.get(k);
        if (window == null) {
            window = new Window(offset, size);
            windows.put(k, window);
            used += size;
            // The new window is the most recent entry, so it is removed only if dropping every
            // older window still leaves the total over budget.
            trim(settings.maxBytes);
        }
        return window;
    }

    /** A delta of length bytes between two objects of one type is kept only if it fits the limits. */
    public boolean isDeltaCandidate(int length, ObjectToPack object, ObjectToPack base) {
        // E.g. with 900 bytes used and a maximum of 1000, a delta of 150 is refused even when it
        // is within maxDeltaSize.
        return length > 0 && length <= settings.maxDeltaSize
                && object.getType() == base.getType()
                && used + length <= settings.maxBytes;
    }

    /** Drops least recently used windows until at most size bytes are held. */
    public void trim(int size) {
        trim((long) size);
    }

    private void trim(long size) {
        Iterator<Map.Entry<ByteBuffer, Window>> it = windows.entrySet().iterator();
        while (used > size && it.hasNext()) {
            used -= it.next().getValue().data.length;
            it.remove();
        }
    }
}
