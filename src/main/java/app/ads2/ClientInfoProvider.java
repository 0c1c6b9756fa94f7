/*
 * Builds a new RequestParcelContext on each get call from injected sources. These are an
 * application info, the package name of a context, package info, a global string list, and several
 * config and utility providers. Most sources are stored as Provider2 but are downcast to concrete
 * provider types inside get. The objects passed to the constructor must therefore be of those
 * types, or get throws ClassCastException.
 */
package app.ads2;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.util.zzj;

import java.util.ArrayList;

public final class ClientInfoProvider implements Supplier {
   public final Provider2 bundleSource;
   public final Provider2 signalsSource;
   public final Provider2 applicationInfoSource;
   public final Provider2 packageContext;
   public final Provider2 staticSource;
   public final Provider2 packageInfoSource;
   public final Provider2 executorSource;
   public final Provider2 adUtilProvider;
   public final Provider2 stringSource;
   public final Provider2 rjSource;
   public final Provider2 wmSource;

   /**
    * Each call reads every source again and builds a new RequestParcelContext; argument order must
    * match its constructor.
    */
   @Override
   public final RequestParcelContext get() {
      ScheduledTask scheduler = (ScheduledTask) this.bundleSource.get();
      // The settings come from the ConfigHolder2 accessor rather than from Provider2.get, so
      // configSource must be a ConfigHolder2.
      SignalSettings sdk_version_info = ((ConfigHolder2)signalsSource).getSettings();
      ApplicationInfo app_info = ((ApplicationInfoProvider)applicationInfoSource).get();
      PackageNameSupplier2 pkg_name_supplier = (PackageNameSupplier2)packageContext;
      // The package name comes from the context held by the package supplier's contextProvider,
      // not from the application info read above.
      String pkg_name = ((ContextHolder2)pkg_name_supplier.contextProvider).getContext().getPackageName();
      // A null package name stops the build here, before any later source is read.
      Checks.checkNotNull(pkg_name);
      AdConfigKey key = AdConstants.CONFIG_KEY;
      // The string list is taken from the shared zzba instance, not from an injected source.
      ArrayList<String> list =  zzba.zza().get();
      PackageInfo packageInfo = (PackageInfo)packageInfoSource.get();
      // The executor source is handed to HandleFactory, which returns the metadata.
      AdMetadata metadata = HandleFactory.create(executorSource);
      zzj utilSettings = ((SharedUtilProvider)adUtilProvider).get();
      String value = (String)stringSource.get();
      ResourceLoaderFactory loaderFactory = (ResourceLoaderFactory)rjSource;
      ResourceLoader rj = loaderFactory.get();
      AdAdapterConfig request_info = ((ValueSupplier2)wmSource).getValue();
      return new RequestParcelContext(scheduler, sdk_version_info, app_info, pkg_name, list, packageInfo, metadata, utilSettings, value, rj, request_info);
   }

   public ClientInfoProvider(Provider2 bundleSource, ConfigHolder2 configSource, Provider2 applicationSource, Provider2 packageContext, Provider2 packageSource, Provider2 executorSource, SharedUtilProvider adUtilProvider, Provider2 stringSource, Provider2 rjSource, Provider2 wmSource) {
      // staticSource is fixed to Platform.DEFAULT and is not a constructor argument.
      staticSource = Platform.DEFAULT;
      this.bundleSource = bundleSource;
      this.signalsSource = configSource;
      this.applicationInfoSource = applicationSource;
      this.packageContext = packageContext;
      this.packageInfoSource = packageSource;
      this.executorSource = executorSource;
      this.adUtilProvider = adUtilProvider;
      this.stringSource = stringSource;
      this.rjSource = rjSource;
      this.wmSource = wmSource;
   }
}
