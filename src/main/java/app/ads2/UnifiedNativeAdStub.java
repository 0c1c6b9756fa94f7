/*
 * Decodes incoming binder transactions for the native ad interface and routes each code to a
 * NativeAdDelegate method, writing any result into the reply parcel. The stub casts itself to
 * NativeAdDelegate, so it only works when the concrete subclass is that delegate. Getter codes
 * call the delegate, then write the no-exception marker and the value. Argument codes read their
 * inputs, check that the data parcel holds nothing more, then call the delegate. Unknown codes
 * return false.
 */
package app.ads2;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import wrapper.CallbackPayload;

import com.google.android.gms.ads.internal.client.zzcr;
import com.google.android.gms.ads.internal.client.zzcs;
import com.google.android.gms.ads.internal.client.zzcv;
import com.google.android.gms.ads.internal.client.zzcw;
import com.google.android.gms.ads.internal.client.zzdf;
import com.google.android.gms.ads.internal.client.zzdg;
import com.google.android.gms.ads.internal.client.zzdn;
import com.google.android.gms.ads.internal.client.zzdq;

import java.util.List;

public abstract class UnifiedNativeAdStub extends BinderStub implements UnifiedNativeAdApi {
  public UnifiedNativeAdStub() {
    // The descriptor passed to the base class names the interface this stub answers for, and it
    // must match the caller's proxy.
    super("com.google.android.gms.ads.internal.formats.client.IUnifiedNativeAd");
  }

  @Override
  public final boolean onUnknownTransaction(int code, Parcel data, Parcel reply) throws RemoteException {
    switch (code) {
      case 2:
        // Each getter runs before writeNoException, so an exception from the delegate escapes
        // before anything is written to the reply.
        String headline = ((NativeAdDelegate) this).getHeadline();
        reply.writeNoException();
        reply.writeString(headline);
        break;
      case 3:
        List images = ((NativeAdDelegate) this).getImages();
        reply.writeNoException();
        reply.writeList(images);
        break;
      case 4:
        String body = ((NativeAdDelegate) this).getBody();
        reply.writeNoException();
        reply.writeString(body);
        break;
      case 5:
        CallbackBinder icon = ((NativeAdDelegate) this).getIcon();
        reply.writeNoException();
        // Object results go through ParcelUtil rather than being written directly to the parcel.
        ParcelUtil.writeParcelable(reply, icon);
        break;
      case 6:
        String price = ((NativeAdDelegate) this).getPrice();
        reply.writeNoException();
        reply.writeString(price);
        break;
      case 7:
        String store = ((NativeAdDelegate) this).getStore();
        reply.writeNoException();
        reply.writeString(store);
        break;
      case 8:
        double starRating = ((NativeAdDelegate) this).getStarRating();
        reply.writeNoException();
        reply.writeDouble(starRating);
        break;
      case 9:
        String callToAction = ((NativeAdDelegate) this).getCallToAction();
        reply.writeNoException();
        reply.writeString(callToAction);
        break;
      case 10:
        String advertiser = ((NativeAdDelegate) this).getAdvertiser();
        reply.writeNoException();
        reply.writeString(advertiser);
        break;
      case 11:
        zzdq mediaContent = ((NativeAdDelegate) this).getMediaContent();
        reply.writeNoException();
        ParcelUtil.writeParcelable(reply, mediaContent);
        break;
      case 12:
        NativeAdDelegate delegate = (NativeAdDelegate) this;
        reply.writeNoException();
        // Unlike the other getters, this code reads the delegate's id field directly instead of
        // calling a method.
        reply.writeString(delegate.id);
        break;
      case 13:
        ((NativeAdDelegate) this).recordImpression();
        reply.writeNoException();
        break;
      case 14:
        AttributionInfo attribution = ((NativeAdDelegate) this).getAttribution();
        reply.writeNoException();
        ParcelUtil.writeParcelable(reply, attribution);
        break;
      case 15:
        // Reads the Bundle argument, then checkEnd confirms that no extra data remains before the
        // delegate runs.
        Bundle bundle = (Bundle) ParcelUtil.readParcelable(data, Bundle.CREATOR);
        ParcelUtil.checkEnd(data);
        ((NativeAdDelegate) this).reportClick(bundle);
        reply.writeNoException();
        break;
      case 16:
        Bundle touchBundle = (Bundle) ParcelUtil.readParcelable(data, Bundle.CREATOR);
        ParcelUtil.checkEnd(data);
        boolean handled = ((NativeAdDelegate) this).handleTouch(touchBundle);
        reply.writeNoException();
        // Booleans are sent as ints: 1 for true and 0 for false.
        reply.writeInt(handled ? 1 : 0);
        break;
      case 17:
        Bundle touchEventBundle = (Bundle) ParcelUtil.readParcelable(data, Bundle.CREATOR);
        ParcelUtil.checkEnd(data);
        ((NativeAdDelegate) this).reportTouchEvent(touchEventBundle);
        reply.writeNoException();
        break;
      case 18:
        CallbackPayload adChoicesContent = ((NativeAdDelegate) this).getAdChoicesContent();
        reply.writeNoException();
        ParcelUtil.writeParcelable(reply, adChoicesContent);
        break;
      case 19:
        CallbackPayload mediaView = ((NativeAdDelegate) this).getMediaView();
        reply.writeNoException();
        ParcelUtil.writeParcelable(reply, mediaView);
        break;
      case 20:
        Bundle extras = ((NativeAdDelegate) this).getExtras();
        reply.writeNoException();
        ParcelUtil.writeBundle(reply, extras);
        break;
      case 21:
        // A null binder passes a null listener to the delegate. A same-process binder is used
        // through its local interface, and a remote one is wrapped in UnconfirmedClickProxy.
        IBinder binder = data.readStrongBinder();
        ICallbackListener clickListener = null;
        if (binder != null) {
          IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.IUnconfirmedClickListener");
          if (localInterface instanceof ICallbackListener) {
            clickListener = (ICallbackListener) localInterface;
          } else {
            clickListener = new UnconfirmedClickProxy(binder);
          }
        }
        ParcelUtil.checkEnd(data);
        ((NativeAdDelegate) this).setUnconfirmedClickListener(clickListener);
        reply.writeNoException();
        break;
      case 22:
        ((NativeAdDelegate) this).cancelUnconfirmedClick();
        reply.writeNoException();
        break;
      case 23:
        List availableAssets = ((NativeAdDelegate) this).getAvailableAssets();
        reply.writeNoException();
        reply.writeList(availableAssets);
        break;
      case 24:
        boolean hasVideoContent = ((NativeAdDelegate) this).hasVideoContent();
        reply.writeNoException();
        ClassLoader classLoader = ParcelUtil.classLoader;
        // Written as 1 or 0, the same boolean encoding used for code 16.
        reply.writeInt(hasVideoContent ? 1 : 0);
        break;
      case 25:
        // The listener is converted from the raw binder by the zzcv helper, and the parcel end is
        // checked before the delegate call.
        zzcw listener = zzcv.zzb(data.readStrongBinder());
        ParcelUtil.checkEnd(data);
        ((NativeAdDelegate) this).setListener(listener);
        reply.writeNoException();
        break;
      case 26:
        // Same pattern as code 25, using the zzcr converter for the callback binder.
        zzcs callback = zzcr.zzb(data.readStrongBinder());
        ParcelUtil.checkEnd(data);
        ((NativeAdDelegate) this).setCallback(callback);
        reply.writeNoException();
        break;
      case 27:
        ((NativeAdDelegate) this).destroy();
        reply.writeNoException();
        break;
      case 28:
        ((NativeAdDelegate) this).performClick();
        reply.writeNoException();
        break;
      case 29:
        AdVideoControls videoControls = ((NativeAdDelegate) this).getVideoControls();
        reply.writeNoException();
        ParcelUtil.writeParcelable(reply, videoControls);
        break;
      case 30:
        boolean customClickAllowed = ((NativeAdDelegate) this).isCustomClickAllowed();
        reply.writeNoException();
        ClassLoader customClickLoader = ParcelUtil.classLoader;
        reply.writeInt(customClickAllowed ? 1 : 0);
        break;
      case 31:
        zzdn adResponse = ((NativeAdDelegate) this).getAdResponse();
        reply.writeNoException();
        ParcelUtil.writeParcelable(reply, adResponse);
        break;
      case 32:
        // Same pattern, using the zzdf converter for the video controller binder.
        zzdg videoController = zzdf.zzb(data.readStrongBinder());
        ParcelUtil.checkEnd(data);
        ((NativeAdDelegate) this).setVideoController(videoController);
        reply.writeNoException();
        break;
      default:
        // A false return tells the caller this code was not handled; every matched code returns
        // true.
        return false;
    }
    return true;
  }
}
