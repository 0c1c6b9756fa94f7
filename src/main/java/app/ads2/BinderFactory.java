/*
 * Remote interface that builds a service callback from a wrapped context and a signals service.
 */
package app.ads2;

import android.os.IInterface;
import android.os.RemoteException;

import app.wrapper.ContextWrapper2;

public interface BinderFactory extends IInterface
{
    IServiceCallback createBinding(ContextWrapper2 p0, AdSignalsService p1) throws RemoteException;
}
