package app.ads2;

import android.content.Context;

import com.google.android.gms.ads.internal.zzt;

/**
 * The source of the app set id signal (reported as "AppSetIdInfoSignal"): the app context the id is
 * read for and the reporter its failures go to (AppSetIdErrorHandler reports them and falls back to
 * a result with no id). AppSetIdSource is its counterpart for the id read from Google Play services.
 */
public final class AppSetIdManager {
    public final Context context;
    public final zzt.SharedState reporter;

    public AppSetIdManager(Context context, zzt.SharedState reporter) {
        this.context = context;
        this.reporter = reporter;
    }
}
