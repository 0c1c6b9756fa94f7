package app.server.auth;

import android.content.Context;
import android.content.Intent;

import java.util.Arrays;

/**
 * Names a service binding: the action and package of the service and the bind flags. Bindings
 * with equal keys are shared.
 */
public final class ServiceKey {
    public final String action;
    public final String packageName;
    public final int bindFlags;

    public ServiceKey(String action, String packageName, int bindFlags) {
        Preconditions.checkNotEmpty(action);
        this.action = action;
        this.packageName = packageName;
        this.bindFlags = bindFlags;
    }

    /** The intent that binds to the service: the action, limited to the package when one is set. */
    public final Intent intentFor(Context context) {
        Intent intent = new Intent(action);
        if (packageName != null) {
            intent.setPackage(packageName);
        }
        return intent;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ServiceKey)) return false;
        ServiceKey other = (ServiceKey) o;
        return ObjectUtils.objectsEqual(action, other.action)
                && ObjectUtils.objectsEqual(packageName, other.packageName)
                && bindFlags == other.bindFlags;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{action, packageName, bindFlags});
    }

    @Override
    public final String toString() {
        return action;
    }
}
