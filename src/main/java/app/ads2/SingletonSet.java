/*
 * An immutable collection that holds exactly one element. Membership, hashing, copying and string
 * form all come straight from that element.
 */
package app.ads2;

import java.util.Iterator;

import javax.annotation.CheckForNull;

public final class SingletonSet<E> extends ImmutableCollection<E> {
  public final transient E element;

  public SingletonSet(E element) {
    this.element = element;
  }

  @Override
  public UnmodifiableIterator<E> unmodifiableIterator() {
    return new UnmodifiableIterator<E>(element);
  }

  @Override
  public boolean contains(@CheckForNull Object target) {
    // Membership is decided by the element's equals, so a null target gives false by the equals
    // contract.
    return element.equals(target);
  }

  @Override
  @SuppressWarnings("UndefinedEquals")
  public int hashCode() {
    // This matches the Set hash rule, the sum of the element hashes, for a single element.
    return element.hashCode();
  }

  @Override
  public int copyIntoArray(int offset, Object[] dst) {
    // The caller must supply an array with room at offset. For example, offset 3 writes dst[3] and
    // returns 4, the next free index.
    dst[offset] = element;
    return offset + 1;
  }

  @Override
  public Iterator<E> iterator() {
    // Each call returns a new iterator over the same single element.
    return new UnmodifiableIterator<E>(element);
  }

  @Override
  public int size() {
    return 1;
  }

  @Override
  public CommentUtil<E> asList() {
    return CommentUtil.of(element);
  }

  // Not supported by this set.
  protected boolean isPartialView() {
    throw new AbstractMethodError();
  }

  @Override
  public String toString() {
    return '[' + element.toString() + ']';
  }
}
