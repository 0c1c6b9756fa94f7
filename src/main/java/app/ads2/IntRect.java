/*
 * Immutable integer rectangle; the constructor takes its edges in left, top, right, bottom order,
 * not field order.
 */
package app.ads2;

public final class IntRect {
    public final int bottom;
    public final int left;
    public final int right;
    public final int top;

    public IntRect(int n, int n2, int n3, int n4) {
        this.left = n;
        this.top = n2;
        this.right = n3;
        this.bottom = n4;
    }
}
