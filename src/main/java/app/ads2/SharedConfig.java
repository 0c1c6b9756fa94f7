/*
 * Lazily created shared holder of a volume level, starting at 0, plus observer and pending-list
 * references.
 */
package app.ads2;

public final class SharedConfig {

    public VolumeObserver provider;
    public PendingLists listener;
    public float volume;

    public static SharedConfig instance;

    public SharedConfig(){
        volume = 0.0f;
    }

    public static SharedConfig getInstance() {
        // The first call creates the instance; later calls return the same object.
        if (SharedConfig.instance == null) {
            SharedConfig.instance = new SharedConfig();
        }
        return SharedConfig.instance;
    }

}
