/*
 * Gives a SparseBooleanArray value equality and hashing. When ConfigConstants.sdkVersion is below
 * 24, both compare only the keys by position and ignore the boolean values; otherwise they defer
 * to the array's own equals and hashCode.
 */
package app.ads2;

import android.util.SparseBooleanArray;

public final class SparseBoolSet {
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SparseBoolSet)) {
            return false;
        }
        SparseBoolSet other = (SparseBoolSet) obj;
        if (ConfigConstants.sdkVersion < 24) {
            if (size() != other.size()) {
                return false;
            }
            for (int i = 0; i < size(); i++) {
                if (keyAt(i) != other.keyAt(i)) {
                    return false;
                }
            }
            return true;
        }
        return entries.equals(other.entries);
    }

    public final int keyAt(int i) {
        SparseBooleanArray ours = entries;
        AdUtils2.checkIndex(i, ours.size());
        return ours.keyAt(i);
    }

    public final int size() {
        return entries.size();
    }

    @Override
    public final int hashCode() {
        if (ConfigConstants.sdkVersion < 24) {
            // The hash starts at the size and folds in each key after multiplying by 31: keys 2
            // and 5 give 2, then 64, then 1989.
            int hash = size();
            for (int i = 0; i < size(); i++) {
                hash = (hash * 31) + keyAt(i);
            }
            return hash;
        }
        return entries.hashCode();
    }

    public final SparseBooleanArray entries;

    public SparseBoolSet(SparseBooleanArray set) {
        entries = set;
    }
}
