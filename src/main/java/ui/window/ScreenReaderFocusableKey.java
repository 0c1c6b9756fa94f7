/*
 * View property for a Boolean stored under the screen-reader-focusable tag id, built with 0 and 28
 * as its other constructor arguments. Reads and writes go through ViewApi, and an update is made
 * only when equalValues reports the old and new values differ.
 */
package ui.window;

import android.view.View;

import com.belvetor.belvetor.R;

import viewcompat.ViewApi;
import viewcompat.ViewProperty;

public final class ScreenReaderFocusableKey extends ViewProperty {
    public ScreenReaderFocusableKey() {
        super(R.id.tag_screen_reader_focusable, Boolean.class, 0, 28);
    }

    @Override
    public final boolean shouldUpdate(Object obj, Object obj2) {
        return !equalValues((Boolean) obj, (Boolean) obj2);
    }

    @Override
    public final void setFrameworkValue(View view, Object obj) {
        ViewApi.setValue(view, (Boolean) obj);
    }

    @Override
    public final Object getFrameworkValue(View view) {
        return ViewApi.getValue(view);
    }
}
