// Stand-in for the IronSource SDK's IronLog: log channels; verbose writes a message to the log.
package com.ironsource.mediationsdk.logger;

import android.util.Log;

public enum IronLog {
    INTERNAL;

    public void verbose(String message) {
        Log.v("IronSource", name() + ": " + message);
    }

    public void warning(String message) {
        Log.w("IronSource", name() + ": " + message);
    }
}
