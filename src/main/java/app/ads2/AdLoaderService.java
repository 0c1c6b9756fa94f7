/*
 * Exposes an AdLoader through the zzbm interface. The constructor puts the given callback into a
 * new response store, wraps that store in a delegate and builds the loader for the configured ad
 * unit id. Each override forwards to that loader; all but zzg hold the instance lock while doing
 * so.
 */
package app.ads2;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzbh;
import com.google.android.gms.ads.internal.client.zzbm;
import com.google.android.gms.ads.internal.client.zzl;

public final class AdLoaderService extends zzbm {

  public final AdLoader adLoader;

  public AdLoaderService(Context context, ServiceComponent serviceComponent, AdRequestConfig requestConfig, CoreRegistry coreRegistry, zzbh callback) {
    ResponseState callbackStore = new ResponseState(coreRegistry, serviceComponent.getRemoteStore());
    // The callback goes into the holder before the delegate is built, so the delegate gets a store
    // that already holds it.
    callbackStore.holder.response.set(callback);
    AdLoaderDelegate delegate = new AdLoaderDelegate(serviceComponent, context, callbackStore, requestConfig);
    adLoader = new AdLoader(delegate, requestConfig.adUnitId);
  }

  @Override public synchronized String zze() {
    return adLoader.getAdapterClassName();
  }

  @Override public synchronized String zzf() {
    return adLoader.getSdkVersion();
  }

  @Override public synchronized void zzh(zzl adRequest, int timeout) throws RemoteException {
    adLoader.loadWithTimeout(adRequest, timeout);
  }

  @Override public synchronized boolean zzi() throws RemoteException {
    return adLoader.isLoading();
  }

  /**
   * Unlike the other overrides this one is not synchronized, and it always passes a fixed timeout
   * argument of 1.
   */
  @Override public void zzg(zzl adRequest) throws RemoteException {
    adLoader.loadWithTimeout(adRequest, 1);
  }
}
