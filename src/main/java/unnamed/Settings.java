/*
 * An immutable limit pair whose fields are package-private, so only this package reads them.
 */
package unnamed;

/**
 * Limits of a BaseStore: the bytes it may hold in all, and the largest delta it takes.
 */
public class Settings {
    final long maxBytes;
    final int maxDeltaSize;

    public Settings(long maxBytes, int maxDeltaSize) {
        this.maxBytes = maxBytes;
        this.maxDeltaSize = maxDeltaSize;
    }
}
