/*
 * Pre-draw listener that keeps the last seen button rotation in the xb instance's break_ field and
 * triggers its const_ hook when the rotation differs.
 */
package app.fab;

import android.view.ViewTreeObserver;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.floatingactionbutton.xb;

public final class RotationPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final xb impl;

    public RotationPreDrawListener(xb impl) {
        this.impl = impl;
    }

    // Calls const_ when the button's rotation changed since the last draw.
    @Override
    public final boolean onPreDraw() {
        xb fabImpl = impl;
        FloatingActionButton fab = fabImpl.while_;
        float rotation = fab.getRotation();
        if (fabImpl.break_ != rotation) {
            fabImpl.break_ = rotation;
            fabImpl.const_();
        }
        // Returning true lets the pending draw go ahead.
        return true;
    }
}
