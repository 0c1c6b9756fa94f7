package app.ads2;

/** The battery state read once: the level as a fraction of the scale (-1 when unknown) and whether it charges. */
public final class BatteryInfo {
    public final double level;
    public final boolean charging;

    public BatteryInfo(double level, boolean charging) {
        this.level = level;
        this.charging = charging;
    }
}
