/*
 * Two-field flag and counter holder whose clone() returns a shallow field-by-field copy.
 */
package app.ads2;

public final class CloneableState implements Cloneable {
    public boolean enabled;
    public int nativeCount;

    @Override
    public CloneableState clone() {
        try {
            return (CloneableState) super.clone();
        } catch (CloneNotSupportedException e) {
            // Unreachable while the class implements Cloneable.
            throw new AssertionError();
        }
    }
}
