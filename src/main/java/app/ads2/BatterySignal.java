package app.ads2;

import android.content.Context;

/** The battery signal's source: the context whose sticky battery broadcast is read. */
public final class BatterySignal {
    public final Context context;

    public BatterySignal(Context context) {
        this.context = context;
    }
}
