/*
 * Binder-style interface with one remote callback that receives the loaded template ad info.
 */
package app.ads2;

import android.os.IInterface;
import android.os.RemoteException;

public interface CustomTemplateAdCallback extends IInterface {
   void onCustomTemplateAdLoaded(AdInfo3 adInfo) throws RemoteException;
}
