/*
 * Client-side Binder proxy for the measurement service. Each method writes its arguments into a
 * Parcel from obtainParcel and sends it under a numeric transaction code. Methods that use
 * transact read a typed list, a string or a byte array from the reply and then recycle it. Methods
 * that use transactOneway return nothing and read no reply. The order of writes is the contract
 * with the receiving side, which reads values in the same sequence, so reordering or inserting a
 * write changes what the service sees.
 */
package app.measurement2;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.measurement.ParcelUtil;
import app.measurement.RemoteProxy;

import java.util.List;

public final class MeasurementServiceProxy extends RemoteProxy implements IMeasurementService {
    public MeasurementServiceProxy(final IBinder binder) {
        // The descriptor string given to the base class names the remote interface that every call
        // below is made against.
        super(binder, "com.google.android.gms.measurement.internal.IMeasurementService");
    }

    @Override
    public final List getConditionalPropertiesByOrigin(final String app_id, final String origin, final String name) throws android.os.RemoteException {
        final android.os.Parcel data = this.obtainParcel();
        data.writeString(null);
        data.writeString(origin);
        data.writeString(name);
        final android.os.Parcel reply = this.transact(data, 17);
        // Parcel.createTypedArrayList returns an empty list for zero items. It returns null when
        // the other side wrote a null list, so callers can receive null.
        final java.util.List typedArrayList = reply.createTypedArrayList(EventParcel.CREATOR);
        // The reply is recycled only after the list is built, because the items have already been
        // read out of its buffer.
        reply.recycle();
        return (List) typedArrayList;
    }

    @Override
    public final List queryConditionalProperties(final String app_id, final String origin, final ConditionalUserProperty conditionalUserProperty) throws android.os.RemoteException {
        final android.os.Parcel data = this.obtainParcel();
        data.writeString(app_id);
        data.writeString(origin);
        // The property goes last, after the two strings, and is written through ParcelUtil rather
        // than directly on the Parcel.
        ParcelUtil.writeParcelable(data, conditionalUserProperty);
        final android.os.Parcel reply = this.transact(data, 16);
        final java.util.Collection typedArrayList = reply.createTypedArrayList(EventParcel.CREATOR);
        reply.recycle();
        return (List) typedArrayList;
    }

    @Override
    public final List getUserProperties(final String app_id, final String origin, final String name, final boolean flag) throws RemoteException {
        final Parcel data = this.obtainParcel();
        data.writeString(null);
        data.writeString(origin);
        data.writeString(name);
        final ClassLoader classLoader = ParcelUtil.classLoader;
        // The boolean travels as an int, 1 for true and 0 for false, so the receiving side must
        // read an int at this position.
        data.writeInt(flag ? 1 : 0);
        final Parcel reply = this.transact(data, 15);
        final java.util.List typedArrayList = reply.createTypedArrayList(UserAttribute.CREATOR);
        reply.recycle();
        return typedArrayList;
    }

    @Override
    public final List getUserPropertiesFiltered(final String app_id, final String origin, final boolean flag, final ConditionalUserProperty conditionalUserProperty) throws RemoteException {
        final Parcel data = this.obtainParcel();
        data.writeString(app_id);
        data.writeString(origin);
        final ClassLoader classLoader = ParcelUtil.classLoader;
        data.writeInt(flag ? 1 : 0);
        // The order here is app_id, origin, flag, then property; this differs from
        // getUserProperties, which writes three strings before the flag.
        ParcelUtil.writeParcelable(data, conditionalUserProperty);
        final Parcel reply = this.transact(data, 14);
        final java.util.List typedArrayList = reply.createTypedArrayList(UserAttribute.CREATOR);
        reply.recycle();
        return typedArrayList;
    }

    @Override
    public final String getAppIdentifier(final ConditionalUserProperty conditionalUserProperty) throws RemoteException {
        final Parcel data = this.obtainParcel();
        ParcelUtil.writeParcelable(data, conditionalUserProperty);
        final Parcel reply = this.transact(data, 11);
        // readString yields null if the service wrote a null string, and that null is returned as
        // is.
        final String string = reply.readString();
        reply.recycle();
        return string;
    }

    @Override
    public final void getCurrentScreen(final ConditionalUserProperty conditionalUserProperty) throws RemoteException {
        final Parcel data = this.obtainParcel();
        ParcelUtil.writeParcelable(data, conditionalUserProperty);
        // This is a one-way transaction, so no reply Parcel is read and the caller learns nothing
        // about the outcome.
        this.transactOneway(data, 6);
    }

    @Override
    public final void getSessionId(final ConditionalUserProperty conditionalUserProperty) throws RemoteException {
        final Parcel data = this.obtainParcel();
        ParcelUtil.writeParcelable(data, conditionalUserProperty);
        this.transactOneway(data, 20);
    }

    @Override
    public final byte[] getEventBytes(final ConditionalUserProperty2 conditionalUserProperty2, final String s) throws RemoteException {
        final Parcel data = this.obtainParcel();
        ParcelUtil.writeParcelable(data, conditionalUserProperty2);
        data.writeString(s);
        final Parcel reply = this.transact(data, 9);
        // createByteArray returns null when the service wrote a null array. BundleUploadTask then
        // delivers that null to its listener as the result.
        final byte[] byteArray = reply.createByteArray();
        reply.recycle();
        return byteArray;
    }

    @Override
    public final void logEvent(final UserAttribute userAttribute, final ConditionalUserProperty conditionalUserProperty) throws RemoteException {
        final Parcel data = this.obtainParcel();
        ParcelUtil.writeParcelable(data, userAttribute);
        ParcelUtil.writeParcelable(data, conditionalUserProperty);
        // The attribute is written before the property, and both go through ParcelUtil in that
        // order.
        this.transactOneway(data, 2);
    }

    @Override
    public final void resetData(final ConditionalUserProperty conditionalUserProperty) throws RemoteException {
        final Parcel data = this.obtainParcel();
        ParcelUtil.writeParcelable(data, conditionalUserProperty);
        this.transactOneway(data, 18);
    }

    @Override
    public final void sendEvent(final ConditionalUserProperty2 conditionalUserProperty2, final ConditionalUserProperty conditionalUserProperty3) throws RemoteException {
        final Parcel data = this.obtainParcel();
        ParcelUtil.writeParcelable(data, conditionalUserProperty2);
        ParcelUtil.writeParcelable(data, conditionalUserProperty3);
        this.transactOneway(data, 1);
    }

    @Override
    public final void setConditionalProperty(final EventParcel eventParcel, final ConditionalUserProperty conditionalUserProperty) throws RemoteException {
        final Parcel data = this.obtainParcel();
        ParcelUtil.writeParcelable(data, eventParcel);
        ParcelUtil.writeParcelable(data, conditionalUserProperty);
        this.transactOneway(data, 12);
    }

    @Override
    public final void setConsent(final ConditionalUserProperty conditionalUserProperty) throws RemoteException {
        final Parcel data = this.obtainParcel();
        ParcelUtil.writeParcelable(data, conditionalUserProperty);
        this.transactOneway(data, 4);
    }

    @Override
    public final void setEventParams(final Bundle bundle, final ConditionalUserProperty conditionalUserProperty) throws RemoteException {
        final Parcel data = this.obtainParcel();
        // The Bundle is written through ParcelUtil.writeBundle ahead of the property, matching the
        // order the service reads.
        ParcelUtil.writeBundle(data, bundle);
        ParcelUtil.writeParcelable(data, conditionalUserProperty);
        this.transactOneway(data, 19);
    }

    @Override
    public final void setUserProperty(final long n, final String s, final String s2, final String s3) throws RemoteException {
        final Parcel data = this.obtainParcel();
        // The long comes first, then the three strings in argument order; no reply is read.
        data.writeLong(n);
        data.writeString(s);
        data.writeString(s2);
        data.writeString(s3);
        this.transactOneway(data, 10);
    }
}
