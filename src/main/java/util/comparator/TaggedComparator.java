/*
 * Comparator whose ordering is chosen once by kind: 0 delegates to c_2.a_2.do__2, 1 compares
 * Integers through com.applovin.exoplayer2.j.c_2.if__2, and any other value orders Catalog.Entry
 * objects by key. Arguments of the wrong type throw ClassCastException.
 */
package util.comparator;

import com.applovin.exoplayer2.g.f.c_2;

import java.util.Comparator;

import catalog.Catalog;

public final class TaggedComparator implements Comparator {

    public final int kind;

    @Override
    public final int compare(Object a, Object b) {
        switch (this.kind) {
            case 0: {
                return c_2.a_2.do__2((c_2.a_2) a, (c_2.a_2) b);
            }
            case 1: {
                return com.applovin.exoplayer2.j.c_2.if__2((Integer) a, (Integer) b);
            }
            default: {
                Catalog.Entry entry1 = (Catalog.Entry) a;
                Catalog.Entry entry2 = (Catalog.Entry) b;
                return entry1.key().compareTo(entry2.key());
            }
        }
    }

    public TaggedComparator(int kind) {
        this.kind = kind;
    }
}
