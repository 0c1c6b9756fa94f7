/*
 * Implements RemoteService by writing each call's arguments into a fresh parcel from obtainParcel
 * and sending it with transactNoReply under a fixed transaction code. None of these methods reads
 * a result from the reply; answers come back through the TaskCallback or listener binders passed
 * in. Three private helpers share the layouts of calls that carry only a callback, a string and a
 * time, or an activity and a time. The codes and the write order must match what the service
 * reads, or it reads the wrong fields.
 */
package app.measurement;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.wrapper.ContextWrapper2;

/**
 * Binder client of the measurement service loaded from its dynamite module. Each call writes its
 * arguments in declaration order under the call's transaction code.
 */
public final class RemoteServiceProxy extends RemoteProxy implements RemoteService {
    /**
     * Passed to the base class as the interface token that obtainParcel puts at the head of each
     * request.
     */
    public static final String DESCRIPTOR = "com.google.android.gms.measurement.api.internal.IAppMeasurementDynamiteService";

    public RemoteServiceProxy(IBinder remote) {
        super(remote, DESCRIPTOR);
    }

    @Override
    public final void initialize(ContextWrapper2 context, InitConfig params, long timestamp) throws RemoteException {
        // Code 1: the context binder, then params as a presence int and its body, then the
        // timestamp.
        Parcel data = obtainParcel();
        ParcelUtil.writeInterface(data, context);
        ParcelUtil.writeParcelable(data, params);
        data.writeLong(timestamp);
        transactNoReply(data, 1);
    }

    @Override
    public final void logEvent(String origin, String name, Bundle params, boolean realtime, boolean logAuto, long timestamp) throws RemoteException {
        // Code 2: a null params bundle is written as a single 0 int, and both booleans go as ints
        // 1 or 0, so the service must read them in exactly this order.
        Parcel data = obtainParcel();
        data.writeString(origin);
        data.writeString(name);
        ParcelUtil.writeBundle(data, params);
        ParcelUtil.writeBoolean(data, realtime);
        ParcelUtil.writeBoolean(data, logAuto);
        data.writeLong(timestamp);
        transactNoReply(data, 2);
    }

    @Override
    public final void setUserProperty(String name, String origin, ContextWrapper2 value, boolean enabled, long timestamp) throws RemoteException {
        // Code 4: the property value is written as the binder of its wrapper, not as a string;
        // null gives a null binder.
        Parcel data = obtainParcel();
        data.writeString(name);
        data.writeString(origin);
        ParcelUtil.writeInterface(data, value);
        ParcelUtil.writeBoolean(data, enabled);
        data.writeLong(timestamp);
        transactNoReply(data, 4);
    }

    @Override
    public final void getUserProperties(String origin, String name, boolean includeInternal, TaskCallback callback) throws RemoteException {
        // Code 5: the callback binder goes last, after the includeInternal int.
        Parcel data = obtainParcel();
        data.writeString(origin);
        data.writeString(name);
        ParcelUtil.writeBoolean(data, includeInternal);
        ParcelUtil.writeInterface(data, callback);
        transactNoReply(data, 5);
    }

    @Override
    public final void setConditionalUserProperty(Bundle property, long timestamp) throws RemoteException {
        Parcel data = obtainParcel();
        // Code 8: the whole conditional property travels in one bundle ahead of the timestamp.
        ParcelUtil.writeBundle(data, property);
        data.writeLong(timestamp);
        transactNoReply(data, 8);
    }

    @Override
    public final void clearConditionalUserProperty(String name, String origin, Bundle params) throws RemoteException {
        // Code 9: name, origin, then params with its presence int.
        Parcel data = obtainParcel();
        data.writeString(name);
        data.writeString(origin);
        ParcelUtil.writeBundle(data, params);
        transactNoReply(data, 9);
    }

    @Override
    public final void getConditionalUserProperties(String name, String origin, TaskCallback callback) throws RemoteException {
        // Code 10: same first two strings as code 9, but ends with the callback binder.
        Parcel data = obtainParcel();
        data.writeString(name);
        data.writeString(origin);
        ParcelUtil.writeInterface(data, callback);
        transactNoReply(data, 10);
    }

    @Override
    public final void getCurrentScreenClass(TaskCallback callback) throws RemoteException {
        // Codes 17, 19 and 21 send nothing but the callback binder, through sendCallback.
        sendCallback(callback, 17);
    }

    @Override
    public final void getCachedAppInstanceId(TaskCallback callback) throws RemoteException {
        sendCallback(callback, 19);
    }

    @Override
    public final void getGmpAppId(TaskCallback callback) throws RemoteException {
        sendCallback(callback, 21);
    }

    @Override
    public final void beginAdUnitExposure(String adUnitId, long elapsedTime) throws RemoteException {
        // Codes 23 and 24 share the string-then-time layout of sendString.
        sendString(adUnitId, elapsedTime, 23);
    }

    @Override
    public final void endAdUnitExposure(String adUnitId, long elapsedTime) throws RemoteException {
        sendString(adUnitId, elapsedTime, 24);
    }

    @Override
    public final void onActivityStarted(ContextWrapper2 activity, long elapsedTime) throws RemoteException {
        // Codes 25, 26, 28, 29 and 30 share sendActivity's activity-then-time layout.
        sendActivity(activity, elapsedTime, 25);
    }

    @Override
    public final void onActivityStopped(ContextWrapper2 activity, long elapsedTime) throws RemoteException {
        sendActivity(activity, elapsedTime, 26);
    }

    @Override
    public final void onActivityCreated(ContextWrapper2 activity, Bundle savedState, long elapsedTime) throws RemoteException {
        // Code 27 cannot use sendActivity, because the saved-state bundle sits between the
        // activity binder and the time.
        Parcel data = obtainParcel();
        ParcelUtil.writeInterface(data, activity);
        ParcelUtil.writeBundle(data, savedState);
        data.writeLong(elapsedTime);
        transactNoReply(data, 27);
    }

    @Override
    public final void onActivityDestroyed(ContextWrapper2 activity, long elapsedTime) throws RemoteException {
        sendActivity(activity, elapsedTime, 28);
    }

    @Override
    public final void onActivityPaused(ContextWrapper2 activity, long elapsedTime) throws RemoteException {
        sendActivity(activity, elapsedTime, 29);
    }

    @Override
    public final void onActivityResumed(ContextWrapper2 activity, long elapsedTime) throws RemoteException {
        sendActivity(activity, elapsedTime, 30);
    }

    @Override
    public final void onActivitySaveInstanceState(ContextWrapper2 activity, TaskCallback outState, long elapsedTime) throws RemoteException {
        // Code 31: outState is a callback written as a binder, not a Bundle.
        Parcel data = obtainParcel();
        ParcelUtil.writeInterface(data, activity);
        ParcelUtil.writeInterface(data, outState);
        data.writeLong(elapsedTime);
        transactNoReply(data, 31);
    }

    @Override
    public final void performAction(Bundle params, TaskCallback callback, long timestamp) throws RemoteException {
        // Code 32: params bundle, then callback binder, then timestamp.
        Parcel data = obtainParcel();
        ParcelUtil.writeBundle(data, params);
        ParcelUtil.writeInterface(data, callback);
        data.writeLong(timestamp);
        transactNoReply(data, 32);
    }

    @Override
    public final void logHealthData(int level, String message, ContextWrapper2 first, ContextWrapper2 second, ContextWrapper2 third) throws RemoteException {
        Parcel data = obtainParcel();
        // Code 33: the level int leads, then the message and three binders, any of which may be
        // null.
        data.writeInt(level);
        data.writeString(message);
        ParcelUtil.writeInterface(data, first);
        ParcelUtil.writeInterface(data, second);
        ParcelUtil.writeInterface(data, third);
        transactNoReply(data, 33);
    }

    @Override
    public final void registerOnMeasurementEventListener(MeasurementCallback listener) throws RemoteException {
        Parcel data = obtainParcel();
        // Code 35: only the listener binder.
        ParcelUtil.writeInterface(data, listener);
        transactNoReply(data, 35);
    }

    /**
     * Each helper builds a new parcel per call. The code alone picks the remote method, so a wrong
     * code reaches another method with the same layout.
     */
    private void sendCallback(TaskCallback callback, int code) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelUtil.writeInterface(data, callback);
        transactNoReply(data, code);
    }

    private void sendString(String value, long time, int code) throws RemoteException {
        Parcel data = obtainParcel();
        data.writeString(value);
        data.writeLong(time);
        transactNoReply(data, code);
    }

    private void sendActivity(ContextWrapper2 activity, long time, int code) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelUtil.writeInterface(data, activity);
        data.writeLong(time);
        transactNoReply(data, code);
    }
}
