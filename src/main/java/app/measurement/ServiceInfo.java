package app.measurement;

/**
 * The service details of one app, keyed by its package name; PackageCallable builds one per call.
 */
public final class ServiceInfo {
    public final String packageName;

    public ServiceInfo(String packageName) {
        this.packageName = packageName;
    }
}
