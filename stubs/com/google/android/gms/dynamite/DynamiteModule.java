// Stand-in for Google Play services' DynamiteModule (com.google.android.gms.dynamite): loads code modules shipped by Play services; here no module is installed.
package com.google.android.gms.dynamite;

import android.content.Context;
import android.os.IBinder;

/**
 * A module loaded from Google Play services. No Play services module exists on this host, so
 * every load fails with {@link fK} and both version lookups report 0 (not installed).
 */
public final class DynamiteModule {
    /** How a module version is chosen; the loader asks it which side (local or remote) wins. */
    public interface VersionPolicy {
    }

    /** Prefer the higher of the local and the remote version. */
    public static final VersionPolicy for_ = new VersionPolicy() {
    };

    /** Prefer the remote version. */
    public static final VersionPolicy if__2 = new VersionPolicy() {
    };

    /** Thrown when no acceptable module can be loaded. */
    public static final class fK extends Exception {
        public fK(String message) {
            super(message);
        }
    }

    /** The context of the loaded module's package. */
    public final Context context;

    private DynamiteModule(Context context) {
        this.context = context;
    }

    /** Loads the module: fails, since no Play services module is installed here. */
    public static DynamiteModule load(Context context, VersionPolicy policy, String moduleId) throws fK {
        throw new fK("No acceptable module " + moduleId + " found. Local version is 0 and remote version is 0.");
    }

    /** Same as {@link #load}. */
    public static DynamiteModule for_(Context context, VersionPolicy policy, String moduleId) throws fK {
        return load(context, policy, moduleId);
    }

    /** The version of the module bundled with the app: 0, none. */
    public static int do__2(Context context, String moduleId) {
        return 0;
    }

    /** The version of the module installed with Play services: 0, none. */
    public static int new_(Context context, String moduleId, boolean forceStaging) {
        return 0;
    }

    /** Creates an instance of the named class from the module and returns it as a binder. */
    public IBinder instantiate(String className) throws fK {
        try {
            return (IBinder) context.getClassLoader().loadClass(className).getConstructor().newInstance();
        } catch (ReflectiveOperationException | ClassCastException e) {
            throw new fK("Failed to instantiate module class: " + className);
        }
    }

    /** Same as {@link #instantiate}. */
    public IBinder if__2(String className) throws fK {
        return instantiate(className);
    }
}
