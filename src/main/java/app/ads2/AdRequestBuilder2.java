/*
 * Gathers details of one ad request under the object's lock: network state and an orientation
 * code, load and finish times, ad unit path, content id and URL, response id, ad source name, and
 * a hash plus the first line of any error. Setters return this for chaining. setContentUrl and
 * setError do nothing unless the TRACKING_FLAG value read through zzba.zzc() is true. build()
 * collects device info and timing if they were never collected, then passes the builder to a
 * ConfigValues constructor on its first call only.
 */
package app.ads2;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.IBinder;
import android.text.TextUtils;

import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.client.zze;
import com.google.android.gms.ads.internal.zzt;

import java.util.List;

public final class AdRequestBuilder2 implements AdInfoBuilder {
  public final Context context;
  public final int adFormat;

  /**
   * Set once collectDeviceInfo has run; build() checks it to decide whether device info still has
   * to be gathered.
   */
  public boolean configured;
  public long loadTime = 0L;
  /**
   * -1 means no finish time yet; build() calls collectTiming only while this is negative.
   */
  public long finishTime = -1L;
  /**
   * Guards build() so that it produces a ConfigValues only on its first call.
   */
  public boolean built;
  public int connectionType = 2;
  public int orientation = 2;
  public String contentUrl = "";
  public String contentId = "";
  public String adUnitPath = "";
  public String responseId = "";
  public String adSourceName = "";
  public String exceptionTrace = "";
  public String exceptionHash = "";
  public boolean testMode = false;
  public int networkState = 0;

  public AdRequestBuilder2(Context context, int adFormat) {
    this.built = false;
    this.context = context;
    this.adFormat = adFormat;
    this.configured = false;
  }

  public final synchronized void collectDeviceInfo() {
    this.networkState = zzt.zzq().zzm(this.context);
    Resources resources = this.context.getResources();
    // 4 for landscape, 3 for any other orientation, 2 when no configuration is available
    int orientation = 2;
    if (resources != null) {
      Configuration configuration = resources.getConfiguration();
      if (configuration != null) {
        orientation = configuration.orientation == 2 ? 4 : 3;
      }
    }
    this.orientation = orientation;
    // Uses the same clock as collectTiming, so loadTime and finishTime are on one scale.
    this.loadTime = zzt.zzB().currentTimeMillis();
    this.configured = true;
  }

  public final synchronized void collectTiming() {
    this.finishTime = zzt.zzB().currentTimeMillis();
  }

  @Override
  public final AdInfoBuilder setTestMode(boolean testMode) {
    synchronized (this) {
      this.testMode = testMode;
    }
    return this;
  }

  @Override
  public final AdInfoBuilder setNetworkType(int type) {
    synchronized (this) {
      this.connectionType = type;
    }
    return this;
  }

  @Override
  public final synchronized ConfigValues build() {
    // A second call returns null instead of a new ConfigValues, so callers must keep the first
    // result.
    if (this.built) {
        return null;
    }
    this.built = true;

    if (!this.configured) {
      collectDeviceInfo();
    }

    if (this.finishTime < 0L) {
        collectTiming();
    }

    // Constructed only after device info and timing are guaranteed to be filled in.
    return new ConfigValues(this);
  }

  @Override
  public final AdInfoBuilder setAdUnitPath(String path) {
    synchronized (this) {
      this.adUnitPath = path;
    }
    return this;
  }

  @Override
  public final AdInfoBuilder setContentId(String contentId) {
    synchronized (this) {
      this.contentId = contentId;
    }
    return this;
  }

  @Override
  public final AdInfoBuilder setContentUrl(String contentUrl) {
    synchronized (this) {
      BooleanFlag trackingFlag = AdConstants.TRACKING_FLAG;
      // Without the flag the URL is dropped and the previous value stays.
      if (!((Boolean) zzba.zzc().do__2(trackingFlag))) {
        return this;
      }
      this.contentUrl = contentUrl;
      return this;
    }
  }

  @Override
  public final synchronized AdInfoBuilder setAdResponse(ServerResponse resp) {
    AdUnitData settings = (AdUnitData) resp.common;
    // A null or empty responseId leaves any earlier value, such as one set by setResponseInfo, in
    // place.
    if (!TextUtils.isEmpty(settings.responseId)) {
      this.responseId = settings.responseId;
    }
    List<AdObject> adConfigs = (List<AdObject>) resp.adConfigs;
    // Takes the first non-empty adSourceName in list order; later configs are ignored even if
    // their names differ.
    for (AdObject ai : adConfigs) {
      if (!TextUtils.isEmpty(ai.adSourceName)) {
        this.adSourceName = ai.adSourceName;
        break;
      }
    }
    return this;
  }

  @Override
  public final AdInfoBuilder setResponseInfo(zze zzeVar) {
    synchronized (this) {
      IBinder backendProto = zzeVar.zze;
      if (backendProto != null) {
        // Non-empty values here overwrite those from setAdResponse and the reverse also holds, so
        // for each field the later call wins.
        ResponseInfoBinder responseInfo = (ResponseInfoBinder) backendProto;
        String responseId = responseInfo.responseId;
        if (!TextUtils.isEmpty(responseId)) {
          this.responseId = responseId;
        }
        String adSourceName = responseInfo.adSourceName;
        if (!TextUtils.isEmpty(adSourceName)) {
          this.adSourceName = adSourceName;
        }
      }
      return this;
    }
  }

  @Override
  public final synchronized AdInfoBuilder setError(Throwable throwable) {
    BooleanFlag trackingFlag = AdConstants.TRACKING_FLAG;
    if (!((Boolean) zzba.zzc().do__2(trackingFlag))) {
      return this;
    }
    // Hashes the full stack trace with SHA-256 through AdHelper.digestHex and stores its HexUtil
    // encoding, so equal traces give equal hashes.
    this.exceptionHash = HexUtil.encode(AdHelper.digestHex(
        ExceptionReporter3.toStackTrace(throwable), "SHA-256"));

    String fullTrace = ExceptionReporter3.toStackTrace(throwable);
    CharEqualsMatcher delimiter = new CharEqualsMatcher('\n');
    LogChunker splitter = LogChunker.on(delimiter);
    // Keeps only the first piece of the trace split on newlines.
    this.exceptionTrace = (String) splitter.split(fullTrace).next();
    return this;
  }

  @Override
  public final synchronized boolean isConfigured() {
    return this.configured;
  }

  @Override
  public final synchronized boolean hasAdUnitPath() {
    return !TextUtils.isEmpty(this.adUnitPath);
  }

  @Override
  public final AdInfoBuilder refreshDeviceInfo() {
    // Collects again unconditionally, overwriting network state, orientation and loadTime even
    // after build().
    collectDeviceInfo();
    return this;
  }

  @Override
  public final AdInfoBuilder refreshTiming() {
    collectTiming();
    return this;
  }
}
