/*
 * Returns the package that owns a known string resource, falling back to the context's own package
 * name when that resource id cannot be found.
 */
package app.measurement2;

import android.content.Context;
import android.content.res.Resources;

import com.belvetor.belvetor.R;

public final class PackageNameResolver {
  public static String resolvePackageName(Context context) {
    String packageName;
    try {
      packageName =
          context
              .getResources()
              .getResourcePackageName(R.string.common_google_play_services_unknown_issue);
    } catch (Resources.NotFoundException e) {
      packageName = context.getPackageName();
    }
    return packageName;
  }
}
