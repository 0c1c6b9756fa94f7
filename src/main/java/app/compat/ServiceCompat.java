/*
 * Binds to a service with the given flags and has ServiceConnection callbacks delivered on the
 * supplied Executor; returns whether the bind request succeeded.
 */
package app.compat;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;

import java.util.concurrent.Executor;

public final class ServiceCompat {

    public static boolean bindServiceCompat(int flags, Context context, Intent intent, ServiceConnection conn, Executor executor) {
        return context.bindService(intent, flags, executor, conn);
    }
}
