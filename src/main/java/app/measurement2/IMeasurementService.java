/*
 * Binder interface to the measurement service; any method can throw RemoteException when the
 * remote call fails. Apart from setUserProperty, every void method takes a ConditionalUserProperty
 * argument. Every list getter takes an app id and an origin, and some also take a package name or
 * an includeAll flag.
 */
package app.measurement2;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

public interface IMeasurementService extends IInterface {
    /**
     * Takes a package name and no ConditionalUserProperty, unlike queryConditionalProperties,
     * which takes the same app id and origin.
     */
    List getConditionalPropertiesByOrigin(String packageName, String appId, String origin) throws RemoteException;

    byte[] getEventBytes(ConditionalUserProperty2 event, String appId) throws RemoteException;

    void getSessionId(ConditionalUserProperty property) throws RemoteException;

    void setConsent(ConditionalUserProperty property) throws RemoteException;

    void getCurrentScreen(ConditionalUserProperty property) throws RemoteException;

    void sendEvent(ConditionalUserProperty2 event, ConditionalUserProperty property) throws RemoteException;

    String getAppIdentifier(ConditionalUserProperty property) throws RemoteException;

    /**
     * Takes the same inputs as getUserProperties except for a ConditionalUserProperty in place of
     * the package name.
     */
    List getUserPropertiesFiltered(String appId, String origin, boolean includeAll, ConditionalUserProperty property) throws RemoteException;

    void logEvent(UserAttribute attribute, ConditionalUserProperty property) throws RemoteException;

    void resetData(ConditionalUserProperty property) throws RemoteException;

    List queryConditionalProperties(String appId, String origin, ConditionalUserProperty property) throws RemoteException;

    void setConditionalProperty(EventParcel parcel, ConditionalUserProperty property) throws RemoteException;

    void setEventParams(Bundle bundle, ConditionalUserProperty property) throws RemoteException;

    void setUserProperty(long timestamp, String name, String value, String origin) throws RemoteException;

    List getUserProperties(String packageName, String appId, String origin, boolean includeAll) throws RemoteException;
}
