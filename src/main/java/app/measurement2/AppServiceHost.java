package app.measurement2;

import app.server.auth.Preconditions;

/**
 * The service side that answers measurement calls by running them against a Checks instance. The
 * task classes reach that instance under several names.
 */
public final class AppServiceHost {
    public final Checks checks;
    public final Checks measurementManager;
    public final Checks service;
    public final Checks app;

    public AppServiceHost(Checks checks) {
        Preconditions.checkNotNull(checks);
        this.checks = checks;
        this.measurementManager = checks;
        this.service = checks;
        this.app = checks;
    }
}
