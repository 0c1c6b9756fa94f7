package app.ads2;

import android.os.IInterface;

/** The binder callback an RTB adapter reports an interstitial ad load to (RtbAdapterProxy codes 16 and 20). */
public interface InterstitialListener2 extends IInterface {
}
