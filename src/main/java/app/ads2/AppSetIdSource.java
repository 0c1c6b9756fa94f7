package app.ads2;

import android.content.Context;

import com.google.android.gms.ads.internal.zzt;

/**
 * The source of the app set id signal read from Google Play services: the app context the id is
 * read for and the reporter its failures go to (AppSetIdErrorHandler2 reports them under
 * "AppSetIdInfoGmscoreSignal").
 */
public final class AppSetIdSource {
    public final Context context;
    public final zzt.SharedState logger;

    public AppSetIdSource(Context context, zzt.SharedState logger) {
        this.context = context;
        this.logger = logger;
    }
}
