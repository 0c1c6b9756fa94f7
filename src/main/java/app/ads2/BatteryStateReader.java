/*
 * Reads the last sticky battery-changed broadcast and turns it into a BatteryInfo holding the
 * charge fraction and whether the battery is charging or full. As a Callable it does the read when
 * call() runs, for example on an executor. It passes a null receiver, so it only fetches the
 * sticky intent and leaves no receiver registered.
 */
package app.ads2;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import com.google.android.gms.ads.internal.client.zzba;

import java.util.concurrent.Callable;

public final class BatteryStateReader implements Callable {
    public final BatterySignal source;

    public BatteryStateReader(BatterySignal source) {
        this.source = source;
    }

    @Override
    public Object call() {
        Intent batteryState;
        BatterySignal source = this.source;
        IntentFilter intentFilter = new IntentFilter("android.intent.action.BATTERY_CHANGED");
        // The compat helper is used only when the BATTERY_RECEIVER_COMPAT flag is on and the
        // device runs API 33 or later. In every other case the plain registerReceiver call fetches
        // the sticky intent.
        if (((Boolean) zzba.zzc().get(Flags.BATTERY_RECEIVER_COMPAT)).booleanValue()
                && Build.VERSION.SDK_INT >= 33) {
            // Android 13 and later
            batteryState = app.compat.BroadcastCompat.registerUnexportedReceiver(source.context, intentFilter);
        } else {
            batteryState = source.context.registerReceiver(null, intentFilter);
        }
        double accuracy = -1.0;
        double percent = 0.0;
        boolean z = false;
        if (batteryState != null) {
            int status = batteryState.getIntExtra("status", -1);
            int level = batteryState.getIntExtra("level", -1);
            // Charge is level divided by scale. For example, level 45 with scale 100 gives 0.45.
            percent = ((double) level) / ((double) batteryState.getIntExtra("scale", -1));
            if (status == 2) {
                // 2: charging
                z = true;
            } else if (status == 5) {
                // 5: full
                z = true;
            }
        } else {
            // With no sticky intent, the charge is reported as -1.0 and the charging flag stays
            // false.
            percent = accuracy;
        }
        return new BatteryInfo(percent, z);
    }
}
