package app.measurement2;

import java.util.HashMap;
import java.util.concurrent.Callable;

/**
 * Builds the app metadata a script reads through "internal.appMetadata": the package, the app id
 * and its app instance id as the upload side knows them.
 */
public final class ProxyHandler implements Callable {
    public final AppContext context;
    public final String appId;

    public ProxyHandler(AppContext context, String appId) {
        this.context = context;
        this.appId = appId;
    }

    @Override
    public final Object call() {
        HashMap metadata = new HashMap();
        metadata.put("platform", "android");
        metadata.put("package_name", this.appId);
        metadata.put("gmp_version", Long.valueOf(FlagStore.SDK_VERSION));
        Connection store = this.context.tasks.connection;
        if (store != null && store.initialized) {
            MeasurementRecord record = store.getRecord(this.appId);
            if (record != null) {
                metadata.put("app_instance_id", record.getAppInstanceId());
            }
        }
        return metadata;
    }
}
