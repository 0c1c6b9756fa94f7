/*
 * Parcelable that carries a View and a Map across binder as wrapped objects. The constructor
 * unwraps both from incoming binders, and writeToParcel wraps each again inside a header-framed
 * object. Unwrapped values are cast, so a binder wrapping another type throws ClassCastException.
 */
package app.ads2;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import java.util.Map;

import javax.annotation.ParametersAreNonnullByDefault;

import app.parcel.AbstractSafeParcelable;
import app.util3.ParcelWriter;
import app.wrapper.ContextWrapper2;

@ParametersAreNonnullByDefault
public final class ViewMapParcelable extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ViewMapParcelable> CREATOR = new PairCreator();
    public final View view;
    public final Map extras;

    public ViewMapParcelable(IBinder iBinder, IBinder iBinder2) {
        this.view = (View) ContextWrapper2.unwrap(wrapper.CallbackPayload.Stub.asInterface(iBinder));
        this.extras = (Map) ContextWrapper2.unwrap(wrapper.CallbackPayload.Stub.asInterface(iBinder2));
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        int iBeginHeader = ParcelWriter.beginHeader(parcel, 20293);
        // The view goes out as field 1 and extras as field 2, the same order in which the
        // constructor takes its binders.
        ParcelWriter.writeBinder(parcel, 1, new ContextWrapper2<>(this.view));
        ParcelWriter.writeBinder(parcel, 2, new ContextWrapper2<>(this.extras));
        ParcelWriter.finishHeader(parcel, iBeginHeader);
    }
}
