package app.measurement2;

import java.util.HashMap;
import java.util.Map;

/**
 * Per-app configuration of the upload side: for each app id the flag values that override the
 * built-in defaults (flag name to value, both strings).
 */
public final class AppContext extends InitializableComponent {
    public String packageName;
    public final Map configValues = new HashMap();

    public AppContext(Checks checks) {
        super(checks);
    }

    @Override
    public final void onInitialize() {
        this.packageName = this.tasks.app.getPackageName();
    }

    /** Worker-thread check. */
    public final void checkState() {
        this.tasks.scheduler().checkOnWorkerThread();
    }

    /** The app's override of a flag, or null when the app has none. */
    public final synchronized String getValue(String appId, String name) {
        Map values = (Map) this.configValues.get(appId);
        return values == null ? null : (String) values.get(name);
    }

    public final synchronized void setValue(String appId, String name, String value) {
        Map values = (Map) this.configValues.get(appId);
        if (values == null) {
            values = new HashMap();
            this.configValues.put(appId, values);
        }
        values.put(name, value);
    }

    /** Where the app's events are sent: its override, else the upload flag's value. */
    public final String getUploadUrl(String appId) {
        String url = getValue(appId, Constants.uploadUrl.name);
        return url != null ? url : (String) Constants.uploadUrl.getValue(null);
    }
}
