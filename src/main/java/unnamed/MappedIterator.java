/*
 * Wraps an int iterator and passes each value through an IntMapper as it is taken; hasNext defers
 * to the source, so mapping never changes how many values come out.
 */
package unnamed;

public class MappedIterator extends Iterators.IntIterator {
  private final Iterators.IntIterator source;
  private final IntMapper mapper;

  public MappedIterator(Iterators.IntIterator source, IntMapper mapper) {
    this.source = source;
    this.mapper = mapper;
  }

  @Override
  public int nextInt() {
    return mapper.apply(source.nextInt());
  }

  @Override
  public boolean hasNext() {
    return source.hasNext();
  }
}
