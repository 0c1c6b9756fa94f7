package api.client;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * The requests a client has under way; cleared when the client disconnects.
 */
public final class MapValue {
    public final Set activeRequests = Collections.synchronizedSet(new HashSet());

    public MapValue() {
    }
}
