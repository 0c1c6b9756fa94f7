package app.ads2;

import java.util.Collections;
import java.util.Map;

/** Shared response-header maps. */
public final class HeaderMaps {
    /** The header map of a source that has no response headers: empty and unmodifiable. */
    public static final Map headers = Collections.emptyMap();

    private HeaderMaps() {
    }
}
