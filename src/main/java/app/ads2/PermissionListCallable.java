/*
 * Collects the permissions that the host app both requested and holds as granted, by reading its
 * own package info when called.
 */
package app.ads2;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class PermissionListCallable implements Callable {

  public final CsiReporterFactory owner;

  public PermissionListCallable(CsiReporterFactory owner) {
    this.owner = owner;
  }

  @Override
  public final Object call() {
    // Unwraps the owner's stored app context before the package lookup.
    Context context = SafeContextWrapper.unwrap(owner.appContext);
    ArrayList arrayList = new ArrayList<>();
    PackageInfo info;
    try {
      info = PackageLookup.ContextProvider.getPackageManager(context).getPackageInfo(
          4096, context.getApplicationInfo().packageName);
    } catch (PackageManager.NameNotFoundException e) {
      // An unknown package gives an empty list instead of an error.
      return arrayList;
    }

    String[] permissions = info.requestedPermissions;
    if (permissions != null) {
      int[] flags = info.requestedPermissionsFlags;
      // Without a flags array the grant state is unknown, so the list stays empty.
      if (flags != null) {
        int i = 0;
        while (true) {
          // Indexes flags with the same counter as the permission names, so both arrays must line
          // up entry for entry.
          String[] requestedPermissions = info.requestedPermissions;
          if (i >= requestedPermissions.length) {
            break;
          }
          // keep only permissions that have been granted
          if ((flags[i] & 2) != 0) {
            arrayList.add(requestedPermissions[i]);
          }
          ++i;
        }
      }
    }

    return arrayList;
  }
}
