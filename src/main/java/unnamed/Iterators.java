/*
 * Holds IntIterator, a base for iterators that produce primitive ints and box them only when
 * next() is called. Subclasses supply hasNext and nextInt.
 */
package unnamed;

import java.util.Iterator;

public final class Iterators {

    private Iterators() {
    }

    /**
     * An iterator over ints; next() boxes nextInt().
     */
    public abstract static class IntIterator implements Iterator<Integer> {
        public abstract int nextInt();

        @Override
        public Integer next() {
            return nextInt();
        }
    }
}
