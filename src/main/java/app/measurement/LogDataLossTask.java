/*
 * Remote task that reports lost collection data to the service's health log. The report has a
 * fixed message and the given payload.
 */
package app.measurement;

import android.os.RemoteException;
import app.wrapper.ContextWrapper2;

public final class LogDataLossTask extends RemoteTask {
    public final ServiceOwner owner;
    public final String message;
    public final Object payload;

    public LogDataLossTask(ServiceOwner owner, Object payload) {
        // Built with the super flag false, unlike the other remote tasks here.
        super(owner, false);
        this.owner = owner;
        this.message = "Error with data collection. Data lost.";
        this.payload = payload;
    }

    @Override
    public final void execute() throws RemoteException {
        RemoteService service = this.owner.service;
        Preconditions.checkNotNull(service);
        String message = this.message;
        Object payload = this.payload;
        // Sends level 5 and the payload in the first wrapper; the other two wrapper slots carry
        // null.
        service.logHealthData(5, message, new ContextWrapper2<>(payload), new ContextWrapper2<>(null), new ContextWrapper2<>(null));
    }
}
