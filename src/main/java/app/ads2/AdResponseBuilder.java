/*
 * Builds an AdResponse from the current request's ad request, ad unit and size, plus an app
 * version read from device info. The state must be an AdStateImpl, whose source supplies the
 * context and ad format.
 */
package app.ads2;

import com.google.android.gms.ads.internal.client.zzl;
import com.google.android.gms.ads.internal.client.zzw;

import java.util.concurrent.Executor;

public final class AdResponseBuilder {

   public final AdState adState;
   public final ComponentProvider adSource;
   public final Executor executor;
   public AdRequestState adRequestState;


   public AdResponseBuilder(AdState adState, ComponentProvider adSource, Executor executor) {
      this.adState = adState;
      this.adSource = adSource;
      this.executor = executor;
   }

   @Deprecated
   public final AdResponse buildResponse() {
      AdRequestInfo requestInfo = this.adSource.getRequestManager();
      zzl adRequest = requestInfo.adRequest;
      String adUnit = requestInfo.adUnit;
      zzw size = requestInfo.size;
      AdSourceConfig source = ((AdStateImpl)this.adState).source;
      // A new DeviceInfo is created on each call, so the version comes from a fresh snapshot.
      DeviceInfo deviceInfo = new DeviceInfo(source.context);
      int appVersion = deviceInfo.snapshot().marketAppVersion;
      return new AdResponse(adRequest, adUnit, appVersion, source.adFormat, size);
   }
}
