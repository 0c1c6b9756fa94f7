/*
 * Immutable value pairing a status code with an optional session token, exposed to callers through
 * SizedProvider's size and name.
 */
package app.ads2;

public final class OverlayDisplayState extends SizedProvider {
    public final int statusCode;
    public final String sessionToken;

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Equality holds against any SizedProvider with the same size and name, not just this
        // class; a null token matches only a null name.
        if (obj instanceof SizedProvider) {
            SizedProvider that = (SizedProvider) obj;
            return this.statusCode == that.size() && (this.sessionToken == null ? that.name() == null : this.sessionToken.equals(that.name()));
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Starts at 1, then for each field multiplies by 1000003 and XORs the field in; statusCode
        // 2, for example, gives 1000003 ^ 2 = 1000001 after the first field. A null token adds 0,
        // matching equals.
        int hash = 1;
        hash = hash * 1000003;
        hash ^= this.statusCode;
        hash = hash * 1000003;
        hash ^= this.sessionToken == null ? 0 : this.sessionToken.hashCode();
        return hash;
    }

    @Override
    public final String toString() {
        return "OverlayDisplayState{statusCode=" + this.statusCode + ", sessionToken=" + this.sessionToken + "}";
    }

    @Override
    public final String name() {
        return this.sessionToken;
    }

    @Override
    public final int size() {
        return this.statusCode;
    }

    public OverlayDisplayState(int statusCode, String sessionToken) {
        this.statusCode = statusCode;
        this.sessionToken = sessionToken;
    }
}
