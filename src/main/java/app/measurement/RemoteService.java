/*
 * Declares the IInterface that client tasks call to reach the measurement service. It covers event
 * and user-property logging, queries, ad exposure, activity lifecycle events and listener
 * registration. Every method may throw RemoteException, which the shown task execute methods pass
 * on.
 */
package app.measurement;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import app.wrapper.ContextWrapper2;

public interface RemoteService extends IInterface {
    void initialize(ContextWrapper2 context, InitConfig params, long timestamp) throws RemoteException;

    void logEvent(String origin, String name, Bundle params, boolean realtime, boolean logAuto, long timestamp) throws RemoteException;

    void setUserProperty(String name, String origin, ContextWrapper2 value, boolean enabled, long timestamp) throws RemoteException;

    /**
     * Query methods return nothing directly, and their results arrive through the TaskCallback
     * argument.
     */
    void getUserProperties(String origin, String name, boolean includeInternal, TaskCallback callback) throws RemoteException;

    void setConditionalUserProperty(Bundle property, long timestamp) throws RemoteException;

    void clearConditionalUserProperty(String name, String origin, Bundle params) throws RemoteException;

    void getConditionalUserProperties(String name, String origin, TaskCallback callback) throws RemoteException;

    void getCurrentScreenClass(TaskCallback callback) throws RemoteException;

    void getCachedAppInstanceId(TaskCallback callback) throws RemoteException;

    void getGmpAppId(TaskCallback callback) throws RemoteException;

    /**
     * AdExposureAction calls this with its ad unit id and the task's eventTime.
     */
    void beginAdUnitExposure(String adUnitId, long elapsedTime) throws RemoteException;

    void endAdUnitExposure(String adUnitId, long elapsedTime) throws RemoteException;

    /**
     * Lifecycle methods take the activity wrapped in ContextWrapper2 rather than an Activity, and
     * ActivityPauseAction builds that wrapper before calling.
     */
    void onActivityStarted(ContextWrapper2 activity, long elapsedTime) throws RemoteException;

    void onActivityStopped(ContextWrapper2 activity, long elapsedTime) throws RemoteException;

    void onActivityCreated(ContextWrapper2 activity, Bundle savedState, long elapsedTime) throws RemoteException;

    void onActivityDestroyed(ContextWrapper2 activity, long elapsedTime) throws RemoteException;

    void onActivityPaused(ContextWrapper2 activity, long elapsedTime) throws RemoteException;

    void onActivityResumed(ContextWrapper2 activity, long elapsedTime) throws RemoteException;

    /**
     * Unlike onActivityCreated, which receives a Bundle, this takes a TaskCallback for the saved
     * state.
     */
    void onActivitySaveInstanceState(ContextWrapper2 activity, TaskCallback outState, long elapsedTime) throws RemoteException;

    /**
     * ActionTask passes its params, its BlockingBundle callback and the task timestamp here.
     */
    void performAction(Bundle params, TaskCallback callback, long timestamp) throws RemoteException;

    void logHealthData(int level, String message, ContextWrapper2 first, ContextWrapper2 second, ContextWrapper2 third) throws RemoteException;

    void registerOnMeasurementEventListener(MeasurementCallback listener) throws RemoteException;
}
