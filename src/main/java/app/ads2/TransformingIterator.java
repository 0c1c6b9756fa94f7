/*
 * Lazily maps each source element through transform when next() is called; hasNext and remove act
 * directly on the source.
 */
package app.ads2;

import java.util.Iterator;
import java.util.Objects;

/** Iterator that maps each element of a source iterator. */
public abstract class TransformingIterator<A, B> implements Iterator<B> {
  public final Iterator<A> source;

  public TransformingIterator(Iterator<A> source) {
    // A null source fails here with NullPointerException rather than on first use.
    this.source = (Iterator<A>) Objects.requireNonNull(source);
  }

  public abstract Object transform(A value);

  @Override
  public final boolean hasNext() {
    return source.hasNext();
  }

  @Override
  public final B next() {
    return (B) transform(source.next());
  }

  @Override
  public final void remove() {
    source.remove();
  }
}
