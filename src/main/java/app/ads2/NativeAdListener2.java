package app.ads2;

import android.os.IInterface;

/** The binder callback an RTB adapter reports a native ad load to (RtbAdapterProxy codes 18 and 22). */
public interface NativeAdListener2 extends IInterface {
}
