/*
 * Pairs a start offset with a newly allocated, zero-filled buffer of the given length.
 */
package unnamed;

/**
 * A window of a file held by a BaseStore: size bytes starting at offset.
 */
public class Window {
    public final int offset;
    public final byte[] data;

    public Window(int offset, int size) {
        this.offset = offset;
        this.data = new byte[size];
    }
}
