package app.ads2;

/**
 * Told how one ad request ended: zza() when it failed, zzb(result) with the loaded ad when it
 * succeeded. The default methods are the names the loaders call these two by.
 */
public interface RequestCallback2 {
    void zza();

    void zzb(Object result);

    default void onLoadFailed() {
        zza();
    }

    default void notifyFailed() {
        zza();
    }

    default void onLoaded(Object result) {
        zzb(result);
    }

    default void notifyLoaded(Object result) {
        zzb(result);
    }
}
