/*
 * Weak reference to a View, so holding it doesn't stop the view being garbage-collected.
 */
package app.ads2;

import android.view.View;

import java.lang.ref.WeakReference;

public final class WeakViewReference
    extends WeakReference {

    public WeakViewReference(View view) {
        super(view);
    }
}
