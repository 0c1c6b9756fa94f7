// Stand-in for the IronSource SDK's thread exception handler (minified name logger.c_2): logs an
// uncaught exception of an SDK thread instead of crashing the app.
package com.ironsource.mediationsdk.logger;

import android.util.Log;

public class c_2 implements Thread.UncaughtExceptionHandler {
    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        Log.e("IronSource", "Uncaught exception on thread " + thread.getName(), throwable);
    }
}
