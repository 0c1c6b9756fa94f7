/*
 * Immutable value that pairs a status, an integer key id and a parameters object, with equality
 * and hashing over all three.
 */
package app.ads2;

import java.util.Arrays;

/** Holds the status, id and parameters of a key. */
public final class KeyInfo {
    public final ServiceState status;
    public final int keyId;
    public final AdResponseSerializer parameters;

    public KeyInfo(ServiceState status, int value, AdResponseSerializer valueModel) {
        this.status = status;
        this.keyId = value;
        this.parameters = valueModel;
    }

    @Override
    public final boolean equals(Object object) {
        if (!(object instanceof KeyInfo)) {
            return false;
        }

        KeyInfo that = (KeyInfo) object;
        // Status matches only the identical instance. Parameters use equals, so this instance's
        // parameters must be non-null.
        return this.status == that.status
                && this.keyId == that.keyId
                && this.parameters.equals(that.parameters);
    }

    @Override
    public final int hashCode() {
        // Hashes the parameters' hash code as an Integer, which uses the same three fields that
        // equals compares.
        return Arrays.hashCode(new Object[] {status, Integer.valueOf(this.keyId), Integer.valueOf(this.parameters.hashCode())});
    }

    @Override
    public final String toString() {
        return String.format(
                "(status=%s, keyId=%s, parameters='%s')", this.status, this.keyId, this.parameters);
    }
}
