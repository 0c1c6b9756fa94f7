/*
 * Binder stub whose only handled transaction, code 1, passes a new FlagsAccessError labelled
 * "FlagsAccessedBeforeInitialized" to zzt.zzo() and replies with no exception; other codes return
 * false.
 */
package app.ads2;

import android.os.Parcel;

import com.google.android.gms.ads.internal.zzt;

public final class ErrorEventListenerStub extends BinderStub {
    public ErrorEventListenerStub() {
        super("com.google.android.gms.ads.internal.report.IDynamiteErrorEventListener");
    }

    @Override // app.ads2.BinderStub
    public final boolean onUnknownTransaction(int i, Parcel parcel, Parcel parcel2) {
        if (i != 1) {
            return false;
        }
        zzt.zzo().goto_("FlagsAccessedBeforeInitialized", new FlagsAccessError());
        parcel2.writeNoException();
        return true;
    }
}
