// Stand-in for the IronSource SDK's IronSourceLogger: logs a message under a tag at a level
// (0 verbose ... 3 error).
package com.ironsource.mediationsdk.logger;

import android.util.Log;

public class IronSourceLogger {
    public enum IronSourceTag {
        API,
        ADAPTER_API,
        CALLBACK,
        ADAPTER_CALLBACK,
        NETWORK,
        INTERNAL,
        NATIVE,
        EVENT
    }

    public void log(IronSourceTag tag, String message, int level) {
        int priority = level <= 0 ? Log.VERBOSE : level == 1 ? Log.INFO : level == 2 ? Log.WARN : Log.ERROR;
        Log.println(priority, "IronSource", tag + ": " + message);
    }
}
