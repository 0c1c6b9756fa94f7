/*
 * Wraps a ListIterator so that elements come back through transform as the name field of each
 * NamedItem, while hasPrevious and both indices are read straight from the wrapped iterator. add
 * and set always end in UnsupportedOperationException thrown by addItem and setItem.
 */
package app.ads2;

import java.util.ListIterator;

/** A list iterator that yields the names of the underlying items and rejects modification. */
public final class NameListIterator extends TransformingIterator implements ListIterator {
  public NameListIterator(ListIterator listIterator) {
    super(listIterator);
  }

  @Override
  public final void add(Object obj) {
    addItem(obj);
    throw null;
  }

  /**
   * Each element must be a NamedItem, or the cast throws ClassCastException.
   */
  @Override // TransformingIterator
  public final Object transform(Object obj) {
    return ((NamedItem) obj).name;
  }

  public final void setItem(Object obj) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final boolean hasPrevious() {
    return hasPreviousItem();
  }

  public final void addItem(Object obj) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final int nextIndex() {
    return getNextIndex();
  }

  @Override
  public final Object previous() {
    return previousItem();
  }

  @Override
  public final int previousIndex() {
    return getPreviousIndex();
  }

  @Override
  public final void set(Object obj) {
    setItem(obj);
    throw null;
  }

  /**
   * Indices come from the source iterator, so they stay aligned with the underlying list even
   * though the values returned are names.
   */
  public final int getNextIndex() {
    return ((ListIterator) this.source).nextIndex();
  }

  public final int getPreviousIndex() {
    return ((ListIterator) this.source).previousIndex();
  }

  public final boolean hasPreviousItem() {
    return ((ListIterator) this.source).hasPrevious();
  }

  /**
   * Going through transform makes backward traversal return names too, not raw items.
   */
  public final Object previousItem() {
    return transform(((ListIterator) this.source).previous());
  }
}
