package app.ads2;

import android.os.Bundle;

/**
 * The state a session's requests are built from. One object is shared by every request of the
 * session: each request writes its request info and extras here before its module is built, and
 * a later request overwrites them.
 */
public final class RequestState {
    public AdAdapterConfig requestInfo;
    public Bundle bundle;

    public RequestState() {
    }
}
