package app.ads2;

import android.content.Context;

/** Told of the host's lifecycle, each call with the host's context. */
public interface LifecycleListener {
    void pause(Context context);

    void resume(Context context);

    void destroy(Context context);

    /** Hands the listener the context it is attached to; a listener that needs none ignores it. */
    default void attachContext(Context context) {
    }
}
