/*
 * Runnable that applies one long value to its target, chosen by a type code. Code 0 resets
 * exposure times on an AdExposureLogger. Any other code stores the value as the session timeout in
 * the config component's preferences and logs it at debug level. The target is declared as a
 * SessionResetter and cast at run time, so it must be the subclass that its code expects.
 */
package app.measurement2;

public final class SessionTimeoutTask
        implements Runnable {
    public final int type;
    public final SessionResetter target;
    public final long value;

    public SessionTimeoutTask(SessionResetter target, long v, int type) {
        this.type = type;
        this.target = target;
        this.value = v;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                ((AdExposureLogger) this.target).resetExposureTimes(this.value);
                return;
            default: {
                ActionHandler handler = (ActionHandler) this.target;
                AppPreferences config = handler.app.configComponent;
                ServiceHelper.requireNotNull(config);
                // The value is stored before it is logged, so the log line reports a setting
                // already in place. For example, 1800000 is saved first and then logged as the
                // duration.
                config.sessionTimeout.setValue(this.value);
                Logger2 net = handler.app.networkComponent;
                ServiceHelper.requireCreated(net);
                Long duration = this.value;
                net.debugLogger.log(duration, "Session timeout duration set");
                return;
            }
        }
    }
}
