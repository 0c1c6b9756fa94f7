/*
 * Fixed pairing of an AppInfoParcel with an int index, both set at construction.
 */
package app.ads2;

public final class ConfigEntry {

    public final int index;

    public final AppInfoParcel info;

    public ConfigEntry(AppInfoParcel info, int index) {
        this.info = info;
        this.index = index;
    }
}
