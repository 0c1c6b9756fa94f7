/*
 * List that also takes ByteString items, returns a List view and copies itself.
 */
package app.measurement;

import java.util.List;

public interface ExtendableList extends List {
    void addItem(ByteString item);
    List asList();
    ExtendableList copyList();
    Object getItemAt(int index);
}
