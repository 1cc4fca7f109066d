/*
 * Wraps a byte array and reads it as unsigned values.
 */
package unnamed;

/**
 * A run of length-prefixed records: each record is one length byte followed by that many bytes.
 */
public class ObjectSource {
    private final byte[] data;

    public ObjectSource(byte[] data) {
        this.data = data;
    }

    public int length() {
        return data.length;
    }

    public int byteAt(int index) {
        // Masking gives 0..255, so the byte 0xC8 reads as 200, not -56.
        return data[index] & 0xFF;
    }
}
