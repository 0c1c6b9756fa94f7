/*
 * Wraps a single int in an immutable object so the int can be stored or passed as a reference.
 */
package app.ads2;

public final class IntHolder {
    public final int value;

    public IntHolder(int i) {
        this.value = i;
    }
}
