// Stand-in for the AppLovin SDK's internal logger (minified name impl.sdk.v_2): b writes a debug message under a tag.
package com.applovin.impl.sdk;

import android.util.Log;

public class v_2 {
    public void b(String tag, String message) {
        Log.d(tag, message);
    }

    /** Writes an info message under a tag. */
    public void c(String tag, String message) {
        Log.i(tag, message);
    }
}
