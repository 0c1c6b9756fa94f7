/*
 * Returns, as a Boolean, whether external storage is currently mounted, for use as a Callable
 * through the shared INSTANCE.
 */
package app.ads2;

import android.os.Environment;

import java.util.concurrent.Callable;

public final class ExternalStorageCheck implements Callable {
    public static final ExternalStorageCheck INSTANCE =
            new ExternalStorageCheck();

    @Override
    public final Object call() {
        return "mounted".equals(Environment.getExternalStorageState());
    }
}
