/*
 * Value object describing a request to show an overlay in a window. It stores the window token,
 * app id, gravity, vertical margin, width in pixels and extra data. The other OverlayShowRequest
 * properties are fixed: the void accessors return nothing, and toString prints them as
 * stableSessionToken=false, displayMode=0 and sessionToken=null. equals and hashCode use the same
 * six stored fields, so equal requests hash alike.
 */
package app.ads2;

import android.os.IBinder;

import textbuild.Builders;
import textend.Endings;

public final class OverlayDisplayShowRequest extends OverlayShowRequest {
    public final String appId;
    public final String extraData;
    public final int layoutGravity;
    public final float layoutVerticalMargin;
    public final int windowWidthPx;
    public final IBinder windowToken;

    public OverlayDisplayShowRequest(IBinder iBinder, String str, int i, float f, int i2, String str2) {
        this.windowToken = iBinder;
        this.appId = str;
        this.layoutGravity = i;
        this.layoutVerticalMargin = f;
        this.windowWidthPx = i2;
        this.extraData = str2;
    }

    @Override
    public final IBinder windowToken() {
        return this.windowToken;
    }

    @Override
    public final String appId() {
        return this.appId;
    }

    @Override
    public final String adFieldEnifd() {
        return this.extraData;
    }

    @Override
    public final float layoutVerticalMargin() {
        return this.layoutVerticalMargin;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof OverlayShowRequest) {
            OverlayShowRequest other = (OverlayShowRequest) obj;
            // windowToken must be non-null, because equals, hashCode and toString all dereference
            // it.
            if (this.windowToken.equals(other.windowToken())) {
                other.stableSessionToken();
                String str = this.appId;
                if (str == null ? other.appId() == null : str.equals(other.appId())) {
                    // Floats are compared by bit pattern, so NaN equals NaN while 0.0f and -0.0f
                    // differ, matching the bits used in hashCode.
                    if (this.layoutGravity == other.layoutGravity() && Float.floatToIntBits(this.layoutVerticalMargin) == Float.floatToIntBits(other.layoutVerticalMargin())) {
                        // The other request's void accessors yield nothing to compare, so only the
                        // stored fields decide equality.
                        other.displayMode();
                        other.sessionToken();
                        if (this.windowWidthPx == other.windowWidthPx()) {
                            String str2 = this.extraData;
                            String otherExtraData = other.adFieldEnifd();
                            return str2 == null ? otherExtraData == null : str2.equals(otherExtraData);
                        }
                    }
                }
            }
        }
        return false;
    }

    @Override
    public final int layoutGravity() {
        return this.layoutGravity;
    }

    @Override
    public final void sessionToken() {
    }

    @Override
    public final int hashCode() {
        // Each field is mixed by multiplying by 1000003 and XORing. 1237 is the hash of Boolean
        // false, matching stableSessionToken=false.
        int iHashCode = ((this.windowToken.hashCode() ^ 1000003) * 1000003) ^ 1237;
        String str = this.appId;
        int iHashCode2 = (((((iHashCode * 1000003) ^ (str == null ? 0 : str.hashCode())) * 1000003) ^ this.layoutGravity) * 1000003) ^ Float.floatToIntBits(this.layoutVerticalMargin);
        int i = this.windowWidthPx;
        String str2 = this.extraData;
        // 583896283 is 1000003 cubed modulo 2^32, so it stands for three multiply steps with zero
        // XOR terms between them.
        return (((iHashCode2 * 583896283) ^ i) * 1000003) ^ (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public final void displayMode() {
    }

    @Override
    public final int windowWidthPx() {
        return this.windowWidthPx;
    }

    @Override
    public final String toString() {
        // A null appId or extraData prints as "null".
        return Endings.finish(Builders.start("OverlayDisplayShowRequest{windowToken=", this.windowToken.toString(),
                ", stableSessionToken=false, appId=").append(this.appId).append(", layoutGravity=").append(this.layoutGravity)
                .append(", layoutVerticalMargin=").append(this.layoutVerticalMargin)
                .append(", displayMode=0, sessionToken=null, windowWidthPx=").append(this.windowWidthPx).append(", adFieldEnifd="),
                this.extraData, "}");
    }

    @Override
    public final void stableSessionToken() {
    }
}
