package app.ads2;

import android.os.IInterface;

/** The binder callback an RTB adapter hands its mapped native ad to (RtbAdapterProxy codes 13 and 21). */
public interface NativeAdMapper extends IInterface {
}
