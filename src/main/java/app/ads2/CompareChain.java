package app.ads2;

import java.util.Comparator;

/**
 * A comparison built step by step: each with* call compares one more pair unless the result is
 * already decided, and size gives the result (negative, zero or positive).
 */
public abstract class CompareChain {
    public abstract int size();

    public abstract CompareChain copy();

    public abstract CompareChain withComparator(Object left, Object right, Comparator comparator);

    public abstract CompareChain withFlags(boolean left, boolean right);

    public abstract CompareChain withRange(int left, int right);
}
