/*
 * Parcelable holding a session id, an enabled flag, a code and a label. They are written as
 * numbered fields 1 to 4 between a header that ParcelWriter opens and later closes.
 */
package app.ads2;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.AbstractSafeParcelable;
import app.util3.ParcelWriter;

public final class ParcelPayload extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ParcelPayload> CREATOR = new ParcelPayloadCreator();
    public final String sessionId;
    public final boolean enabled;
    public final int code;
    public final String label;

    /**
     * The constructor takes sessionId, code, label and enabled in that order, which differs from
     * the field numbers: 1 sessionId, 2 enabled, 3 code, 4 label.
     */
    public ParcelPayload(String sessionId, int code, String label, boolean enabled) {
        this.sessionId = sessionId;
        this.enabled = enabled;
        this.code = code;
        this.label = label;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // finishHeader needs the position that beginHeader returns, and every field must be
        // written between the two calls.
        int pos = ParcelWriter.beginHeader(out, 20293);
        ParcelWriter.writeString(out, 1, this.sessionId);
        ParcelWriter.writeBoolean(out, 2, this.enabled);
        ParcelWriter.writeIntValue(out, 3, this.code);
        ParcelWriter.writeString(out, 4, this.label);
        ParcelWriter.finishHeader(out, pos);
    }
}
