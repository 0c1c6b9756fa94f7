// Stand-in for the IronSource SDK's Logger: writes an info message under a tag.
package com.ironsource.sdk.utils;

import android.util.Log;

public class Logger {
    public static void i(String tag, String message) {
        Log.i(tag, message);
    }
}
