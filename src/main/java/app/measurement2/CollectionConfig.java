/*
 * Gathers collection settings from an application Context and an optional InitConfig, copying
 * several config fields into public ones. Without a config, enabled stays true, the other fields
 * keep their defaults and collectionDefaultEnabled stays null; a config with no extras also leaves
 * it null.
 */
package app.measurement2;

import android.content.Context;
import android.os.BaseBundle;

import app.measurement.InitConfig;
import app.server.auth.Preconditions;

public final class CollectionConfig {
  public Boolean collectionDefaultEnabled;
  public String appId;
  public String apiKey;
  public String projectId;
  public InitConfig config;
  public long cacheTimeout;
  public String analyticsUrl;
  public boolean enabled;
  public final Long timestamp;
  public final Context appContext;

  public CollectionConfig(Context context, InitConfig config, Long timestamp) {
    this.enabled = true;
    Preconditions.checkNotNull(context);
    Context applicationContext = context.getApplicationContext();
    Preconditions.checkNotNull(applicationContext);
    this.appContext = applicationContext;
    this.timestamp = timestamp;
    if (config != null) {
      this.config = config;
      this.appId = config.appVersion;
      this.apiKey = config.appId;
      this.projectId = config.origin;
      this.enabled = config.moduleOlder;
      this.cacheTimeout = config.moduleVersion;
      this.analyticsUrl = config.packageUid;
      BaseBundle metadata = config.extras;
      if (metadata != null) {
        // A missing key reads as true, so only an explicit false in the extras turns this off.
        this.collectionDefaultEnabled =
            metadata.getBoolean("dataCollectionDefaultEnabled", true);
      }
    }
  }

}
