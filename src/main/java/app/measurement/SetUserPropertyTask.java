/*
 * Remote task that sets one user property on the session's RemoteService. It takes the service at
 * execute time and sends the property with a wrapped value, an enabled flag of true and the task's
 * timestamp.
 */
package app.measurement;

import android.os.RemoteException;
import app.wrapper.ContextWrapper2;

public final class SetUserPropertyTask extends RemoteTask {
    public final String origin;
    public final String propertyName;
    public final Object propertyValue;
    public final ServiceOwner session;
    public final boolean enabled;

    /**
     * The name comes before the origin here, and the order is swapped again in the remote call.
     */
    public SetUserPropertyTask(ServiceOwner serviceOwner, String str, String str2, Object obj) {
        super(serviceOwner, true);
        this.session = serviceOwner;
        this.propertyName = str;
        this.origin = str2;
        this.propertyValue = obj;
        this.enabled = true;
    }

    @Override
    public final void execute() throws RemoteException {
        // The service is read when the task runs, not when it is built, and checked to be non-null
        // before use.
        RemoteService remoteService = this.session.service;
        Preconditions.checkNotNull(remoteService);
        remoteService.setUserProperty(this.propertyName, this.origin, new ContextWrapper2<>(this.propertyValue), this.enabled, this.timestamp);
    }
}
