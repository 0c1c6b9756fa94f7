package app.ads2;

import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

/** The IAttributionInfo binder interface: the ad's attribution text and its images (as binders). */
public interface AttributionInfo extends IInterface {
    String getText() throws RemoteException;

    List getImages() throws RemoteException;
}
