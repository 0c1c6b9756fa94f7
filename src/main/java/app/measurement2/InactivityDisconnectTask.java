/*
 * Task posted through DelayedPoster that refreshes the reporter it was given. It then tears down
 * that reporter's service connection only if one is open.
 */
package app.measurement2;

/**
 * Disconnects from the service after a period of inactivity.
 */
public final class InactivityDisconnectTask extends DelayedPoster {
    public final ScreenReporter con;

    public InactivityDisconnectTask(ScreenReporter con, AnalyticsComponents components) {
        super(components);
        this.con = con;
    }

    @Override
    public final void execute() {
        con.refresh();
        if (con.isConnected()) {
            Logger2 configHolder = con.app.networkComponent;
            ServiceHelper.requireCreated(configHolder);
            configHolder.verboseLogger.log("Inactivity, disconnecting from the service");
            con.disconnectService();
        }
    }
}
