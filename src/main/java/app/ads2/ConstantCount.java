/*
 * CompareChain whose result is already fixed. Every chaining call ignores its arguments and
 * returns this same instance, and size reports the value given at construction.
 */
package app.ads2;

import java.util.Comparator;

public final class ConstantCount extends CompareChain {

    public final int value;

    public ConstantCount(int i) {
        this.value = i;
    }

    @Override
    public final int size() {
        return this.value;
    }

    @Override
    public final CompareChain copy() {
        return this;
    }

    @Override
    public final CompareChain withComparator(Object obj, Object obj2, Comparator comparator) {
        return this;
    }

    @Override
    public final CompareChain withFlags(boolean z, boolean z2) {
        return this;
    }

    @Override
    public final CompareChain withRange(int i, int i2) {
        return this;
    }
}
