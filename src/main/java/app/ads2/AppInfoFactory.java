/*
 * Callable shared through INSTANCE that builds a new AppInfo, on each call, from two values read
 * through zzt.zzs().
 */
package app.ads2;

import com.google.android.gms.ads.internal.zzt;

import java.util.concurrent.Callable;

public final class AppInfoFactory implements Callable {
    public static final AppInfoFactory INSTANCE = new AppInfoFactory();

    @Override
    public final Object call() {
        return new AppInfo(zzt.zzs().zzb(), zzt.zzs().zzm());
    }
}
