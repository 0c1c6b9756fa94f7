/*
 * Binder callback interface with three calls: one delivers an Intent, one delivers a
 * CallbackPayload with two strings, and one takes no arguments. Each may throw RemoteException.
 */
package app.ads2;

import android.content.Intent;
import android.os.IInterface;
import android.os.RemoteException;

import wrapper.CallbackPayload;

public interface IServiceCallback extends IInterface {

    void onIntent(Intent intent) throws RemoteException;

    void onResult(CallbackPayload payload, String sender, String action) throws RemoteException;

    void onDone() throws RemoteException;

}
