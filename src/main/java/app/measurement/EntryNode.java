/*
 * Map entry keyed by a Comparable and tied to a NodeOwner whose mutability check runs before the
 * value is replaced. Entries sort by key, while equality and hashing follow the Map.Entry
 * contract, so they match equal entries from other maps.
 */
package app.measurement;

import java.util.Map;

import mediation.utils.MediationHelper;

public final class EntryNode implements Map.Entry, java.lang.Comparable {
    public final Comparable key;
    /**
     * Owner consulted on each setValue; the key is fixed at construction.
     */
    public final NodeOwner owner;
    public Object value;

    public EntryNode(NodeOwner nodeOwner, Comparable comparable, Object obj) {
        this.owner = nodeOwner;
        this.key = comparable;
        this.value = obj;
    }

    @Override
    public final int compareTo(Object obj) {
        EntryNode entryNode = (EntryNode) obj;
        // Orders by key alone; a null key throws NullPointerException here, although equals and
        // hashCode accept one.
        return this.key.compareTo(entryNode.key);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) obj;
        Object key = entry.getKey();
        // Equal only when both key and value match, with null matching null, so key "a" with a
        // null value equals any entry whose key equals "a" and whose value is null.
        if (this.key == null ? key == null : this.key.equals(key)) {
            Object value = entry.getValue();
            Object obj2 = this.value;
            if (obj2 == null) {
                if (value == null) {
                    return true;
                }
            } else if (obj2.equals(value)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.key == null ? 0 : this.key.hashCode();
        Object obj = this.value;
        // XOR of the key and value hashes as Map.Entry specifies, with a null part counting as 0.
        return hashCode ^ (obj != null ? obj.hashCode() : 0);
    }

    @Override
    public final Object setValue(Object obj) {
        int state = NodeOwner.state;
        // The check runs before the write, so if it throws, the old value stays in place.
        this.owner.checkMutable();
        Object obj2 = this.value;
        this.value = obj;
        return obj2;
    }

    @Override
    public final String toString() {
        // Renders as key=value, with a null part shown as the text null.
        return MediationHelper.concatThree(String.valueOf(this.key), "=", String.valueOf(this.value));
    }
}
