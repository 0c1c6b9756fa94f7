package app.ads2;

import android.os.IInterface;

/** A listener an ad service is given across a binder (AdsServiceInterface.setListener). */
public interface ServiceListener extends IInterface {
}
