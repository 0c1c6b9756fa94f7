package app.ads2;

import android.os.IInterface;

/** The binder callback an RTB adapter reports a rewarded ad load to (RtbAdapterProxy code 23). */
public interface AppEventListener2 extends IInterface {
}
