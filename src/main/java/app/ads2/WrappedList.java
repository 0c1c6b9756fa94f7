/*
 * Presents a ValueKindList as a live list that is read through NameListIterator; size and clear
 * act directly on the delegate.
 */
package app.ads2;

import java.io.Serializable;
import java.util.AbstractSequentialList;
import java.util.List;
import java.util.ListIterator;

public final class WrappedList extends AbstractSequentialList<Object> implements Serializable {

  public final List<ValueKind> delegate;
  public final Mapper<ValueKind, String> nameMapper;

  public WrappedList(ValueKindList delegate) {
    // Elements are exposed by their enum constant name.
    Mapper<ValueKind, String> mapper = ValueKind::name;
    this.delegate = delegate;
    this.nameMapper = mapper;
  }

  @Override
  public final void clear() {
    delegate.clear();
  }

  /**
   * AbstractSequentialList builds get, set, add and remove on this method, so each indexed
   * operation goes through the delegate's list iterator at that index.
   */
  @Override
  public final ListIterator<Object> listIterator(int index) {
    return new NameListIterator(delegate.listIterator(index));
  }

  @Override
  public final int size() {
    return delegate.size();
  }
}
