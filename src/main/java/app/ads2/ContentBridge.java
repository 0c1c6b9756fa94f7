/*
 * Binder interface for a remote content bridge, and every method may throw RemoteException. Calls
 * pass CallbackPayload wrappers for bind, start, stop and unbind notifications, string-keyed get
 * and put, and event notifications with an int code, alongside video control options and release.
 */
package app.ads2;

import wrapper.CallbackPayload;

import android.os.IInterface;
import android.os.RemoteException;

public interface ContentBridge extends IInterface {
    void setOptions(AdVideoControls videoControls) throws RemoteException;

    CallbackPayload getString(String str) throws RemoteException;

    void notifyEvent(CallbackPayload callbackPayload, int i) throws RemoteException;

    void onBind(CallbackPayload callbackPayload) throws RemoteException;

    void onStart(CallbackPayload callbackPayload) throws RemoteException;

    void onStop(CallbackPayload callbackPayload) throws RemoteException;

    void onUnbind(CallbackPayload callbackPayload) throws RemoteException;

    void putString(String str, CallbackPayload callbackPayload) throws RemoteException;

    void release() throws RemoteException;
}
