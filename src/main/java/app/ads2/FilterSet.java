package app.ads2;

import android.app.Activity;
import android.content.Context;
import android.view.View;

/**
 * The ad view a renderer draws into, as the handlers see it: its context, host view and host
 * activity, and the calls that attach it to a renderer slot, pause it, stop it and clear its
 * filters.
 */
public interface FilterSet {
    Context getContext();

    View getHostView();

    Activity getHostActivity();

    void zzZ();

    void clearFilters();

    void stop();

    void onPause();
}
