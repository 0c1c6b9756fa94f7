/*
 * Callable that, on each call, wraps the given AppContext's package name in a new ServiceInfo. The
 * name is read at call time, not at construction.
 */
package app.measurement2;

import app.measurement.ServiceInfo;

import java.util.concurrent.Callable;

public final class PackageCallable implements Callable {
    public final AppContext appContext;

    public PackageCallable(AppContext context) {
        this.appContext = context;
    }

    @Override
    public final Object call() {
        return new ServiceInfo(this.appContext.packageName);
    }
}
