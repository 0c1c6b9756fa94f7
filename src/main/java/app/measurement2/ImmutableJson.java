/*
 * Holds either a ServiceHelper or a JSONObject, chosen by which constructor ran. shouldLog works
 * only with the ServiceHelper kind, and its cast fails for the other. toString prints the JSON
 * kind and uses the default representation for the other kind.
 */
package app.measurement2;

import android.text.TextUtils;
import android.util.Log;

import org.json.JSONObject;

/**
 * type 0 wraps a ServiceHelper and type 1 wraps a JSONObject; each method casts value
 * according to the type.
 */
public final class ImmutableJson {
    public final int type;
    public final Object value;

    public ImmutableJson(ServiceHelper manager) {
        this.type = 0;
        this.value = manager;
    }

    public final boolean shouldLog() {
        ServiceHelper manager = (ServiceHelper) this.value;
        // A non-empty app id turns logging off outright; otherwise debug-level (3) loggability for
        // the logger's tag decides.
        if (!TextUtils.isEmpty(manager.appId)) {
            return false;
        }
        Logger2 logger = manager.networkComponent;
        ServiceHelper.requireCreated(logger);
        return Log.isLoggable(logger.getTag(), 3);
    }

    @Override
    public final String toString() {
        switch (this.type) {
            case 1:
                return "ImmutableJSONObject{jsonObject=" + ((JSONObject) this.value) + "}";
            default:
                // Type 0 falls back to the default Object representation.
                return super.toString();
        }
    }

    public ImmutableJson() {
        this.type = 1;
        this.value = new JSONObject();
    }

    public ImmutableJson(JSONObject jsonObject) {
        this.type = 1;
        this.value = jsonObject;
    }
}
