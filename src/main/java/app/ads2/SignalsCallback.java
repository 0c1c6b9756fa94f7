/*
 * Binder interface with two callbacks: one delivers a single String signal, the other a List of
 * signals.
 */
package app.ads2;

import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

public interface SignalsCallback extends IInterface {
    void onSignal(String str) throws RemoteException;

    void onSignalsReady(List list) throws RemoteException;
}
