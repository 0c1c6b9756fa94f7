/*
 * Dispatches binder transactions for a native content ad by casting itself to NativeContentAdImpl,
 * so every instance must be one. It handles codes 2 to 17: most read a value from the overlay
 * assets or the native ad and write it to the reply, while codes 12 to 14 first read a Bundle
 * argument. Any other code returns false to report the call as unhandled.
 */
package app.ads2;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

import wrapper.CallbackPayload;
import app.wrapper.ContextWrapper2;

import com.google.android.gms.ads.internal.client.zzdq;

import java.util.List;

public abstract class NativeContentAdStub extends BinderStub implements NativeContentAdApi {

  public NativeContentAdStub() {
    super("com.google.android.gms.ads.internal.formats.client.INativeContentAd");
  }

  @Override
  public final boolean onUnknownTransaction(int i, Parcel parcel, Parcel parcel2)
      throws RemoteException {
    Bundle extras;
    boolean overrideClickHandling;
    switch (i) {
      case 2:
        // Wraps the native ad object in ContextWrapper2 so it can be written as a parcelable.
        ContextWrapper2 wrap = new ContextWrapper2<>(((NativeContentAdImpl) this).nativeAd);
        // Every case writes the no-exception header before its payload, which is the order a
        // reading proxy expects.
        parcel2.writeNoException();
        ParcelUtil.writeParcelable(parcel2, wrap);
        break;
      case 3:
        String headline = ((NativeContentAdImpl) this).overlay.getHeadline();
        parcel2.writeNoException();
        parcel2.writeString(headline);
        break;
      case 4:
        List images = ((NativeContentAdImpl) this).overlay.getImages();
        parcel2.writeNoException();
        parcel2.writeList(images);
        break;
      case 5:
        String callToAction = ((NativeContentAdImpl) this).overlay.getCallToAction();
        parcel2.writeNoException();
        parcel2.writeString(callToAction);
        break;
      case 6:
        NativeAdAssets assets = ((NativeContentAdImpl) this).overlay;
        CallbackBinder logoImage;
        // Reads the logo under the assets object's lock instead of through a getter.
        synchronized (assets) {
          logoImage = assets.logoImage;
        }
        parcel2.writeNoException();
        ParcelUtil.writeParcelable(parcel2, logoImage);
        break;
      case 7:
        String advertiser = ((NativeContentAdImpl) this).overlay.getAdvertiser();
        parcel2.writeNoException();
        parcel2.writeString(advertiser);
        break;
      case 8:
        String price = ((NativeContentAdImpl) this).overlay.getPrice();
        parcel2.writeNoException();
        parcel2.writeString(price);
        break;
      case 9:
        extras = ((NativeContentAdImpl) this).overlay.getExtras();
        parcel2.writeNoException();
        ParcelUtil.writeBundle(parcel2, extras);
        break;
      case 10:
        ((NativeContentAdImpl) this).nativeAd.recordImpression();
        parcel2.writeNoException();
        break;
      case 11:
        zzdq videoController = ((NativeContentAdImpl) this).overlay.getVideoController();
        parcel2.writeNoException();
        ParcelUtil.writeParcelable(parcel2, videoController);
        break;
      case 12:
        extras = (Bundle) ParcelUtil.readParcelable(parcel, Bundle.CREATOR);
        // Checks that nothing follows the Bundle before the ad acts on it.
        ParcelUtil.enforceNoDataAvail(parcel);
        ((NativeContentAdImpl) this).nativeAd.performClick(extras);
        parcel2.writeNoException();
        break;
      case 13:
        extras = (Bundle) ParcelUtil.readParcelable(parcel, Bundle.CREATOR);
        ParcelUtil.enforceNoDataAvail(parcel);
        overrideClickHandling = ((NativeContentAdImpl) this).nativeAd.reportTouchEvent(extras);
        parcel2.writeNoException();
        // The boolean crosses the binder as an int: 1 for true, 0 for false.
        parcel2.writeInt(overrideClickHandling ? 1 : 0);
        break;
      case 14:
        extras = (Bundle) ParcelUtil.readParcelable(parcel, Bundle.CREATOR);
        ParcelUtil.enforceNoDataAvail(parcel);
        ((NativeContentAdImpl) this).nativeAd.updateTrackingInfo(extras);
        parcel2.writeNoException();
        break;
      case 15:
        AttributionInfo attributionInfo = ((NativeContentAdImpl) this).overlay.getAttributionInfo();
        parcel2.writeNoException();
        ParcelUtil.writeParcelable(parcel2, attributionInfo);
        break;
      case 16:
        CallbackPayload mediationAdController = ((NativeContentAdImpl) this).overlay.getMediationAd();
        parcel2.writeNoException();
        ParcelUtil.writeParcelable(parcel2, mediationAdController);
        break;
      case 17:
        // Reads the ad unit id field from the implementation itself, not from the overlay.
        String adUnitId = ((NativeContentAdImpl) this).adUnitId;
        parcel2.writeNoException();
        parcel2.writeString(adUnitId);
        break;
      default:
        // Returning false lets the caller treat the code as unknown.
        return false;
    }
    // Handled codes return true once the reply is written.
    return true;
  }
}
