package app.ads2;

import android.content.Context;

/**
 * The context of one ad request: the Context it runs in and the request it serves. Built empty
 * and filled field by field, or given both at once.
 */
public final class RequestContext {
    public Context context;
    public Object request;

    public RequestContext() {
    }

    public RequestContext(Context context, Object request) {
        this.context = context;
        this.request = request;
    }
}
