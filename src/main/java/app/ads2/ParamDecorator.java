package app.ads2;

import java.util.HashMap;
import java.util.Map;

/** Holds the params every ping carries and merges them into an event's params. */
public final class ParamDecorator {
    public final Map params;

    public ParamDecorator(Map params) {
        this.params = new HashMap(params);
    }

    /** Puts the held params into the given map; a held param replaces a value under the same key. */
    public final void addParams(Map target) {
        target.putAll(this.params);
    }
}
