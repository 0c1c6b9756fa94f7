/*
 * Builds an ad manager when constructed and forwards the AdCallback calls to it. The constructor
 * fills a component builder from the provider with the context, a fresh zzq and the errorMessage
 * argument as the ad unit id, then builds it and takes the manager from the built component's
 * adManagerProvider. After that, loadAd, submitRequest and destroy each call one method on that
 * manager.
 */
package app.ads2;

import android.content.Context;

import app.wrapper.ContextWrapper2;

import com.google.android.gms.ads.internal.client.zzl;
import com.google.android.gms.ads.internal.client.zzq;

import java.util.Objects;

public final class AdLoader6 implements AdCallback {
  public final long timeoutMillis;
  public final AdManager ad;

  public AdLoader6(
      long timeoutMillis,
      Context context,
      AdLoadListener adListener,
      AdSignalComponent adComponentProvider,
      String errorMessage) {
    this.timeoutMillis = timeoutMillis;

    AdComponentBuilder adComponent = adComponentProvider.newAdComponentBuilder();
    Objects.requireNonNull(context);
    adComponent.context = context;
    adComponent.adSize = new zzq();
    // requireNonNull rejects a null string here, before it is stored as the ad unit id.
    Objects.requireNonNull(errorMessage);
    adComponent.adUnitId = errorMessage;
    ad = (AdManager) adComponent.build().adManagerProvider.get();
    // The listener is attached before the constructor returns, so it is in place before any loadAd
    // or submitRequest call.
    ad.zzD(new InterstitialListener3(this, adListener));
  }

  @Override
  public void loadAd() {
    ad.zzW(new ContextWrapper2<>(null));
  }

  @Override
  public void submitRequest(zzl request) {
    ad.zzaa(request);
  }

  @Override
  public void destroy() {
    ad.zzx();
  }
}
