/*
 * Serves two roles, chosen by the constructor. With a context, ad format and ad, generateQueryInfo
 * builds a request parcel and asks the shared generator for query info. With a holder, listener
 * and service callback, it acts as a mediation interstitial load callback and relays failure or
 * success to the listener. The generator is created lazily and shared across all instances.
 */
package app.ads2;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.internal.client.zzay;
import com.google.android.gms.ads.internal.client.zzdx;
import com.google.android.gms.ads.internal.client.zzl;
import com.google.android.gms.ads.internal.client.zzm;
import com.google.android.gms.ads.internal.client.zzp;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationInterstitialAd;
import com.google.android.gms.ads.query.QueryInfoGenerationCallback;

import javax.annotation.concurrent.GuardedBy;

import app.wrapper.ContextWrapper2;

public final class QueryInfoAdLoader implements MediationAdLoadCallback {
  /**
   * Created in getGenerator on first use and reused by every later call.
   */
  @GuardedBy("InternalQueryInfoGenerator.class")
  public static IAdSignalService queryInfoGenerator = null;
  /**
   * Both constructors fill these three fields with different types, so each method casts them to
   * what its constructor stored.
   */
  public final Object adFormat;
  public final Object listener;
  public final Object ad;

  public QueryInfoAdLoader(Context context, com.google.android.gms.ads.AdFormat adFormat, zzdx ad) {
    listener = context;
    this.adFormat = adFormat;
    this.ad = ad;
  }

  public static IAdSignalService getGenerator(Context context) {
    synchronized (QueryInfoAdLoader.class) {
      // The null check runs under the class lock, so concurrent first callers create only one
      // generator. If creation returns null, the next call tries again.
      if (queryInfoGenerator == null) {
        queryInfoGenerator = zzay.zza().zzr(context,  new QueryInfoGeneratorListener());
      }
      return queryInfoGenerator;
    }
  }

  public void generateQueryInfo(QueryInfoGenerationCallback  callback) {
    Context context =(Context)listener;
    IAdSignalService generator = getGenerator(context);
    // A null generator is reported through the callback rather than thrown.
    if (generator == null) {
      callback.onFailure("Internal Error, query info generator is null.");
      return;
    }
    ContextWrapper2 wrappedContext = new ContextWrapper2 (context);
    zzdx adObj = (zzdx)ad;
    // When ad is null the request comes from new zzm().zza(); otherwise zzp.zza.zza derives it
    // from the context and ad.
    zzl request = adObj == null ? new zzm().zza() : zzp.zza.zza(context, adObj);
    // The format enum's name() becomes the format string; the other two slots are null.
    app.ads2.AdParcel adParcel = new app.ads2.AdParcel(null, ((com.google.android.gms.ads.AdFormat)adFormat).name(), null, request);
    try {
      // A RemoteException is reported as a generic failure; other exceptions propagate to the
      // caller.
      generator.initAds(wrappedContext, adParcel, new QueryInfoCallbackAdapter(callback));
    } catch (RemoteException e) {
      callback.onFailure("Internal Error.");
    }
  }

  @Override
  public void onFailure(AdError error) {
    try {
      ((InterstitialListener2) listener).notifyError(error.zza());
    } catch (RemoteException e) {
      AdLog.errorWithThrowable("", e);
    }
  }

  @Override
  public void onFailure(String errorMessage) {
    // Wraps the message as an AdError with code 0 and domain "undefined", so both overloads report
    // through the same path.
    onFailure(new AdError(0, errorMessage, "undefined"));
  }
  @Override
  public Object  onSuccess(Object adParcel) {
    MediationInterstitialAd ad = (MediationInterstitialAd)adParcel;
	Object adHolder = listener;
    // A null ad is handled as a failure: the listener is told and null is returned.
    if (ad == null) {
      AdLog.logWarnLong("Adapter incorrectly returned a null ad. The onFailure() callback should be called if an adapter fails to load an ad.");
      adParcel = null;
	  
      try {
        ((InterstitialListener2) adHolder).notifyFailure("Adapter returned null.");
      } catch (RemoteException e) {
        AdLog.errorWithThrowable("", e);
      }
    } else {
      try {
        ((InterstitialAdHolder) this.ad).ad = ad;
        ((InterstitialListener2) adHolder).notifyLoaded();
      } catch (RemoteException e) {
        AdLog.errorWithThrowable("", e);
      }
      // Built even when notification failed, since the catch only logs.
      adParcel = new InterstitialAdWrapper((AdServiceCallback) adFormat);
    }
    return adParcel;
  }

  /**
   * In this form adFormat holds the service callback and ad holds the interstitial holder.
   */
  public QueryInfoAdLoader(InterstitialAdHolder ad,  InterstitialListener2 listener, AdServiceCallback adService){
	this.ad = ad;
	this.listener = listener;
	 this.adFormat = adService;
	  
  }
}
