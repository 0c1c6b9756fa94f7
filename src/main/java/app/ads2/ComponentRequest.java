package app.ads2;

import android.content.Context;

import java.lang.ref.WeakReference;

/**
 * What a session is built from (SessionDescriptor's first constructor): the SDK version settings,
 * the context, and a weak reference to the context the request came from.
 */
public final class ComponentRequest {
    public SignalSettings config;
    public Context context;
    public WeakReference contextReference;

    public ComponentRequest() {
    }
}
