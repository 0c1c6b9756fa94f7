/*
 * Supplier that, on each get(), fetches a SessionFlagAccess from SessionFlagHolder.INSTANCE's
 * supplier and returns its isEnabled() result boxed as a Boolean. The result is read fresh on each
 * call.
 */
package app.measurement2;

import app.measurement.SessionFlagAccess;
import app.measurement.SessionFlagHolder;

import java.util.List;

public final class SessionFlagSupplier implements Supplier {

    public static final SessionFlagSupplier INSTANCE = new SessionFlagSupplier();

    @Override
    public final Object get() {
        List flagList = Constants.flagList;
        SessionFlagHolder serv = SessionFlagHolder.INSTANCE;
        SessionFlagAccess check = (SessionFlagAccess) serv.supplier.get();
        return check.isEnabled();
    }
}
