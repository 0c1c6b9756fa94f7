package app.ads2;

import android.view.View;

/**
 * An ad view and what it shows: TaskRunner4's kind 3 destroys it on the main thread, removing the
 * view from its parent, releasing the binding and dropping the references.
 */
public final class AdViewHolder {
    public View view;
    public AdViewBinding info;
    public Object payload;
    public boolean destroyed;
}
