/*
 * A Parcelable result holding a code, a detail and an extra string, written as a safe-parcel
 * object with code, detail and extra as fields 1, 2 and 3.
 */
package app.ads2;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.AbstractSafeParcelable;
import app.util3.ParcelWriter;

public final class ResultParcel extends AbstractSafeParcelable {
    /**
     * Android rebuilds instances from a Parcel through this CREATOR, here a ResultCreator.
     */
    public static final Parcelable.Creator<ResultParcel> CREATOR = new ResultCreator();
    public final String extra;
    public final int code;
    public final String detail;
    
    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The value returned by beginHeader must reach finishHeader after all field writes, so new
        // fields belong between them.
        int n = ParcelWriter.beginHeader(dest, 20293);
        ParcelWriter.writeIntValue(dest, 1, this.code);
        ParcelWriter.writeString(dest, 2, this.detail);
        ParcelWriter.writeString(dest, 3, this.extra);
        ParcelWriter.finishHeader(dest, n);
    }
    
    public ResultParcel(int code, String detail, String extra) {
        this.code = code;
        this.detail = detail;
        this.extra = extra;
    }
}
