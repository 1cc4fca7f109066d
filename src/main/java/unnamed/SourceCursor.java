/*
 * Pairs a source with the offset of a record's length byte. Both fields are public and may be
 * moved.
 */
package unnamed;

/**
 * Points at one record of an ObjectSource.
 */
public class SourceCursor {
    public ObjectSource source;
    public int offset;

    public SourceCursor(ObjectSource source, int offset) {
        this.source = source;
        this.offset = offset;
    }

    /** The record's length byte, not counting the length byte itself. */
    public int recordLength() {
        // The record's bytes follow at offset + 1, and the next record starts at offset + 1 + this
        // value.
        return source.byteAt(offset);
    }
}
