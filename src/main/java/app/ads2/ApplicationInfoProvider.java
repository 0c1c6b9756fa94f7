/*
 * Supplies the ApplicationInfo of the Context obtained from the injected provider, and checks that
 * it is non-null before returning it.
 */
package app.ads2;

import android.content.Context;
import android.content.pm.ApplicationInfo;

public final class ApplicationInfoProvider implements Supplier {
  public final Provider2 contextSupplier;

  public ApplicationInfoProvider(Provider2 contextSupplier) {
    this.contextSupplier = contextSupplier;
  }

  @Override
  public final ApplicationInfo get() {
      ApplicationInfo applicationInfo = ((Context)this.contextSupplier.get()).getApplicationInfo();
      Checks.checkNotNull(applicationInfo);
      return applicationInfo;
  }
}
