/*
 * Quits the calling thread's Looper, so it must run on a thread with a prepared Looper.
 */
package app.ads2;

import android.os.Looper;

public final class QuitLooperTask implements Runnable {
    @Override
    public final void run() {
        Looper.myLooper().quit();
    }
}
