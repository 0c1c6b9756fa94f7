package app.ads2;

/**
 * Holds the object that consent updates go to; ConsentSettingsListener hands each update to it as
 * a ConsentStore. (The ad graphs' "SettingsHolder" is the version-info holder ConfigHolder2, a
 * different class, hence the own name.)
 */
public final class ConsentStoreHolder {
    public final Object target;

    public ConsentStoreHolder(Object target) {
        this.target = target;
    }
}
