/*
 * Server-side dispatcher for a measurement proxy binder interface. Each incoming transaction code
 * decides which arguments to unmarshal from the data parcel, in the exact order the client wrote
 * them. It then forwards them either to methods on ProxyImpl or to the MeasurementService held by
 * its owner. State changes are mostly submitted to the service as tasks, while queries call the
 * service or ProxyImpl directly and write the result. Each handled code writes the no-exception
 * marker before any result, so the caller reads status first and payload second.
 */
package app.ads2;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

import wrapper.CallbackPayload;
import app.wrapper.ContextWrapper2;
import app.measurement.ActionTask;
import app.measurement.ActivityResumeTask;
import app.measurement.BlockingBundle;
import app.measurement.ClearConditionalPropertyTask;
import app.measurement.MeasurementService;
import app.measurement.SetUserPropertyTask;
import app.media.MediaCallbacks;

import java.util.List;
import java.util.Map;

/**
 * Each case casts this to ProxyImpl, so a subclass that is not a ProxyImpl fails with
 * ClassCastException on any handled code.
 */
public abstract class AppMeasurementProxyStub extends BinderStub implements AppMeasurementProxy {
    public AppMeasurementProxyStub() {
        // Hands the interface descriptor string to BinderStub; the calling side and this stub must
        // agree on it.
        super("com.google.android.gms.ads.measurement.IAppMeasurementProxy");
    }

    @Override
    public final boolean onUnknownTransaction(int code, Parcel data, Parcel reply) throws RemoteException {
        switch (code) {
            case 1:
                Bundle params = (Bundle) ParcelUtil.readParcelable(data, Bundle.CREATOR);
                // Checks after the last argument is read that the parcel holds nothing more, so
                // each case consumes exactly what its client writes.
                ParcelUtil.enforceNoDataAvail(data);
                MeasurementService measurementService = ((ProxyImpl) this).owner.service;
                // getClass() here only forces a NullPointerException when the owner has no
                // service, before any task is built.
                measurementService.getClass();
                BlockingBundle blockingBundle = new BlockingBundle();
                // Fire-and-forget: the task gets a fresh BlockingBundle, but this case replies
                // without waiting on it.
                measurementService.submit(new ActionTask(measurementService, params, blockingBundle));
                reply.writeNoException();
                return true;
            case 2:
                Bundle params2 = (Bundle) ParcelUtil.readParcelable(data, Bundle.CREATOR);
                ParcelUtil.enforceNoDataAvail(data);
                MeasurementService measurementService2 = ((ProxyImpl) this).owner.service;
                measurementService2.getClass();
                BlockingBundle blockingBundle2 = new BlockingBundle();
                measurementService2.submit(new ActionTask(measurementService2, params2, blockingBundle2));
                // Unlike code 1, this blocks the binder thread on the BlockingBundle with a bound
                // of 5000 and sends back whatever bundle that yields.
                Bundle result = blockingBundle2.awaitBundle(5000L);
                reply.writeNoException();
                ParcelUtil.writeParcelable(reply, result);
                return true;
            case 3:
                // Reads origin, then name, then the bundle, but logEvent takes them as origin,
                // bundle, name; keep both orders in step when editing.
                String origin = data.readString();
                String name = data.readString();
                Bundle params3 = (Bundle) ParcelUtil.readParcelable(data, Bundle.CREATOR);
                ParcelUtil.enforceNoDataAvail(data);
                ((ProxyImpl) this).logEvent(origin, params3, name);
                reply.writeNoException();
                return true;
            case 4:
                String name2 = data.readString();
                String value = data.readString();
                CallbackPayload readInterface = MediaCallbacks.readFromParcel(data, data);
                ProxyImpl impl = (ProxyImpl) this;
                // A null callback gives a null wrapped value; otherwise ContextWrapper2 unwraps it
                // before the user-property task is built and submitted.
                Object wrappedValue = readInterface != null ? ContextWrapper2.unwrap(readInterface) : null;
                MeasurementService service = impl.owner.service;
                service.getClass();
                service.submit(new SetUserPropertyTask(service, name2, value, wrappedValue));
                reply.writeNoException();
                return true;
            case 5:
                String name3 = data.readString();
                String name4 = data.readString();
                ClassLoader classLoader = ParcelUtil.classLoader;
                // The boolean travels as an int; any non-zero value means true.
                boolean includeInternal = data.readInt() != 0;
                ParcelUtil.enforceNoDataAvail(data);
                Map userProperties = ((ProxyImpl) this).owner.service.getUserProperties(name3, name4, includeInternal);
                reply.writeNoException();
                reply.writeMap(userProperties);
                return true;
            case 6:
                String name5 = data.readString();
                ParcelUtil.enforceNoDataAvail(data);
                int maxCount = ((ProxyImpl) this).owner.service.getMaxUserProperties(name5);
                reply.writeNoException();
                reply.writeInt(maxCount);
                return true;
            case 7:
                Bundle params4 = (Bundle) ParcelUtil.readParcelable(data, Bundle.CREATOR);
                ParcelUtil.enforceNoDataAvail(data);
                MeasurementService measurementService3 = ((ProxyImpl) this).owner.service;
                measurementService3.getClass();
                measurementService3.submit(new ActivityResumeTask(measurementService3, params4));
                reply.writeNoException();
                return true;
            case 8:
                String origin2 = data.readString();
                String name6 = data.readString();
                Bundle params5 = (Bundle) ParcelUtil.readParcelable(data, Bundle.CREATOR);
                ParcelUtil.enforceNoDataAvail(data);
                MeasurementService measurementService4 = ((ProxyImpl) this).owner.service;
                measurementService4.getClass();
                measurementService4.submit(new ClearConditionalPropertyTask(measurementService4, origin2, name6, params5));
                reply.writeNoException();
                return true;
            case 9:
                String origin3 = data.readString();
                String name7 = data.readString();
                ParcelUtil.enforceNoDataAvail(data);
                // writeList serializes whatever list the service returns, so its elements must be
                // types a Parcel can write.
                List conditionalProperties = ((ProxyImpl) this).owner.service.getConditionalUserProperties(origin3, name7);
                reply.writeNoException();
                reply.writeList(conditionalProperties);
                return true;
            case 10:
                // Codes 10, 11, 12, 16, 17 and 18 take no arguments and reply with a single value
                // read from ProxyImpl.
                String id = ((ProxyImpl) this).getAppInstanceId();
                reply.writeNoException();
                reply.writeString(id);
                return true;
            case 11:
                String screenName = ((ProxyImpl) this).getCurrentScreenName();
                reply.writeNoException();
                reply.writeString(screenName);
                return true;
            case 12:
                long sessionId = ((ProxyImpl) this).getSessionId();
                reply.writeNoException();
                reply.writeLong(sessionId);
                return true;
            case 13:
                // Codes 13 and 14 each take one origin string and open or close an ad unit
                // exposure through ProxyImpl.
                String origin4 = data.readString();
                ParcelUtil.enforceNoDataAvail(data);
                ((ProxyImpl) this).beginAdUnitExposure(origin4);
                reply.writeNoException();
                return true;
            case 14:
                String origin5 = data.readString();
                ParcelUtil.enforceNoDataAvail(data);
                ((ProxyImpl) this).endAdUnitExposure(origin5);
                reply.writeNoException();
                return true;
            case 15:
                // The listener comes first, as a strong binder turned into a CallbackPayload
                // proxy, before the two strings are read.
                CallbackPayload asInterface = wrapper.CallbackPayload.Stub.asInterface(data.readStrongBinder());
                String origin6 = data.readString();
                String name8 = data.readString();
                ParcelUtil.enforceNoDataAvail(data);
                ((ProxyImpl) this).setEventListener(asInterface, origin6, name8);
                reply.writeNoException();
                return true;
            case 16:
                String gmpAppId = ((ProxyImpl) this).getGmpAppId();
                reply.writeNoException();
                reply.writeString(gmpAppId);
                return true;
            case 17:
                String currentScreenClass = ((ProxyImpl) this).getCurrentScreenClass();
                reply.writeNoException();
                reply.writeString(currentScreenClass);
                return true;
            case 18:
                String appName = ((ProxyImpl) this).getAppName();
                reply.writeNoException();
                reply.writeString(appName);
                return true;
            case 19:
                // Code 19 hands its bundle straight to ProxyImpl instead of submitting a task to
                // the service.
                Bundle params6 = (Bundle) ParcelUtil.readParcelable(data, Bundle.CREATOR);
                ParcelUtil.enforceNoDataAvail(data);
                ((ProxyImpl) this).setConditionalUserProperty(params6);
                reply.writeNoException();
                return true;
            default:
                return false;
        }
    }
}
