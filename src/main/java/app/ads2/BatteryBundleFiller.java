/*
 * Writes battery charging state and level into a Bundle, nested under a "device" bundle and then a
 * "battery" bundle inside it.
 */
package app.ads2;

import android.os.Bundle;

public final class BatteryBundleFiller implements ValueConsumer {
    public final double batteryLevel;
    public final boolean charging;

    @Override
    public final void accept(Object obj) {
        Bundle bundle = (Bundle) obj;
        Bundle bundleOrEmpty = BundleUtils.getBundleOrEmpty(bundle, "device");
        // Putting the child bundle back attaches it to the parent when it was not already there,
        // so the writes below end up inside the caller's bundle.
        bundle.putBundle("device", bundleOrEmpty);
        Bundle bundleOrEmpty2 = BundleUtils.getBundleOrEmpty(bundleOrEmpty, "battery");
        bundleOrEmpty.putBundle("battery", bundleOrEmpty2);
        bundleOrEmpty2.putBoolean("is_charging", charging);
        bundleOrEmpty2.putDouble("battery_level", batteryLevel);
    }

    public BatteryBundleFiller(double batteryLevel, boolean charging) {
        this.batteryLevel = batteryLevel;
        this.charging = charging;
    }
}
