/*
 * Declares the calls a remote ad service makes back into this process through Binder. They cover
 * lifecycle steps such as open, start, pause, resume, stop, close and destroy, load and ready
 * signals, clicks and viewability, errors given by code, message or a zze argument, and data such
 * as metadata, ad data, custom events and actions. Each method can throw RemoteException because
 * the call may cross a process boundary.
 */
package app.ads2;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zze;

public interface AdServiceCallback extends IInterface
{
    void onCustomEvent(String name, String data) throws RemoteException;
    
    void onMetadata(AdInfoService service) throws RemoteException;
    
    void onError(int code, String message) throws RemoteException;
    
    void onAdData(AdData data) throws RemoteException;
    
    void onStatus(int status) throws RemoteException;
    
    void onAdEvent(zze error) throws RemoteException;
    
    void onNotifyAd(zze error) throws RemoteException;
    
    void onOpen() throws RemoteException;
    
    void onErrorCode(int code) throws RemoteException;
    
    void onMessage(String message) throws RemoteException;
    
    void onClosed() throws RemoteException;
    
    void onLoaded() throws RemoteException;
    
    void onAction(AdInfo3 info, String type) throws RemoteException;
    
    void onViewable() throws RemoteException;
    
    void onResume() throws RemoteException;
    
    void onPause() throws RemoteException;
    
    void onStart() throws RemoteException;
    
    void onStop() throws RemoteException;
    
    void onDestroy() throws RemoteException;
    
    void onReady() throws RemoteException;
    
    void onClick() throws RemoteException;
}
