/*
 * Queued request that logs one named event, with its parameter bundle and origin, through the
 * owner's remote service.
 */
package app.measurement;

import android.os.Bundle;
import android.os.RemoteException;

public final class LogEventTask extends RemoteTask {
    public final String eventName;
    public final Bundle params;
    public final String origin;
    public final boolean logAuto;
    public final boolean realtime;
    public final Long timestamp;

    public final ServiceOwner owner;

    @Override
    public final void run() throws RemoteException {
        final long timestamp;
        // The only constructor leaves timestamp null, so this.time from RemoteTask is used.
        if (this.timestamp == null) {
            timestamp = this.time;
        } else {
            timestamp = this.timestamp.longValue();
        }
        Preconditions.checkNotNull(this.owner.service);
        this.owner.service.logEvent(this.origin, this.eventName, this.params, this.realtime, this.logAuto, timestamp);
    }

    /**
     * Argument order is origin, then name; realtime and logAuto are always true for events built
     * here.
     */
    public LogEventTask(ServiceOwner owner, String origin, String name, Bundle args) {
        super(owner, true);
        this.owner = owner;
        this.timestamp = null;
        this.origin = origin;
        this.eventName = name;
        this.params = args;
        this.realtime = true;
        this.logAuto = true;
    }
}
