/*
 * Decodes incoming Binder transactions for the ad request service and forwards them to the
 * IAdService methods that a concrete subclass implements. onUnknownTransaction switches on the
 * transaction code, reads a request parcelable or a string plus an optional listener binder, and
 * calls the matching service method. It then writes the no-exception reply header. Codes 4 to 7
 * resolve the listener the same way: a same-process listener is used directly, and a remote one is
 * wrapped in a proxy. Unknown codes return false so the base class can deal with them.
 */
package app.ads2;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder stub that dispatches IAdRequestService transactions.
 */
public abstract class AdRequestServiceStub extends BinderStub implements IAdService {
  public AdRequestServiceStub() {
    // Interface descriptor handed to BinderStub for this service; it is distinct from the listener
    // descriptors queried inside the individual cases.
    super("com.google.android.gms.ads.internal.request.IAdRequestService");
  }

  /**
   * Final, so subclasses supply only the IAdService methods and cannot change how codes map to
   * calls.
   */
  @Override
  public final boolean onUnknownTransaction(int code, Parcel data, Parcel reply)
      throws RemoteException {
    // Holds the resolved streaming listener for codes 4 to 7; it stays null when the caller sent a
    // null binder.
    RemoteCallbacks2 INonagonStreamingResponseListener = null;
    // Stays true for every recognized code; only the default branch clears it.
    boolean handled = true;
    switch (code) {
      case 1:
        app.ads2.AdRequestParcel2 request = (app.ads2.AdRequestParcel2)ParcelUtil.readParcelable(data, app.ads2.AdRequestParcel2.CREATOR);
        // Runs after every argument has been read, so it sees only what remains in the parcel
        // beyond them.
        ParcelUtil.enforceNoDataAvail(data);
        reply.writeNoException();
        // The no-exception header must be written before any payload, because the caller reads the
        // status first and the body second.
        ParcelUtil.writeEmptyParcelable(reply, null);
		
        break;
      case 2:
        app.ads2.AdRequestParcel2 arg0 = (app.ads2.AdRequestParcel2)ParcelUtil.readParcelable(data, app.ads2.AdRequestParcel2.CREATOR);
        IBinder callbackBinder = data.readStrongBinder();
    	AdResponseListener callback = null;
        if (callbackBinder != null) {
          // queryLocalInterface returns the object itself only when the binder lives in this
          // process; for a remote binder the cast check fails and callback stays null.
          IInterface iface = callbackBinder.queryLocalInterface("com.google.android.gms.ads.internal.request.IAdResponseListener");
          if ((iface instanceof AdResponseListener)) {
            callback = (AdResponseListener)iface;
		  }		  
        }		
        ParcelUtil.enforceNoDataAvail(data);
        reply.writeNoException();
        break;
      // The braces scope iBinder0 and iInterface0 so that cases 5 to 7 can declare the same names
      // again.
      case 4: {
        app.ads2.AdRequestParcel arg1 = (app.ads2.AdRequestParcel)ParcelUtil.readParcelable(data,  app.ads2.AdRequestParcel.CREATOR);
        // Reset explicitly so that a null binder yields a null listener.
        INonagonStreamingResponseListener = null;
        IBinder iBinder0 = data.readStrongBinder();
        if (iBinder0 != null) {
          IInterface iInterface0 = iBinder0.queryLocalInterface(
              "com.google.android.gms.ads.internal.request.INonagonStreamingResponseListener");
          // Same-process listener: the object is used directly and Binder marshalling is skipped.
          if(iInterface0 instanceof RemoteCallbacks2) {
            INonagonStreamingResponseListener = (RemoteCallbacks2)iInterface0;
          }
          else {
            // Remote listener: the binder is wrapped in a proxy so that callbacks travel back as
            // transactions.
            INonagonStreamingResponseListener = new NonagonResponseListenerProxy(iBinder0);
          }
        }

        ParcelUtil.enforceNoDataAvail(data);
        ((IAdService) this).showAd(((app.ads2.AdRequestParcel)arg1), INonagonStreamingResponseListener);
        // Reached only after showAd returns; an exception thrown by showAd propagates instead of
        // producing this header.
        reply.writeNoException();
        break;
      }
      // Mirrors case 4 but forwards to loadNativeAd.
      case 5: {
           app.ads2.AdRequestParcel  arg = (app.ads2.AdRequestParcel)ParcelUtil.readParcelable(data, app.ads2.AdRequestParcel.CREATOR);
          IBinder iBinder0 = data.readStrongBinder();
          if(iBinder0 == null) {
            INonagonStreamingResponseListener = null;
          }
          else {
            IInterface iInterface0 = iBinder0.queryLocalInterface(
                "com.google.android.gms.ads.internal.request.INonagonStreamingResponseListener");
            if(iInterface0 instanceof RemoteCallbacks2) {
              INonagonStreamingResponseListener = (RemoteCallbacks2)iInterface0;
            }
            else {
              INonagonStreamingResponseListener = new NonagonResponseListenerProxy(
                  iBinder0);
            }
          }

          ParcelUtil.enforceNoDataAvail(data);
          ((IAdService) this).loadNativeAd(arg, INonagonStreamingResponseListener);
          reply.writeNoException();
          break;
        }
      // Mirrors case 4 but forwards to onInitialize.
      case 6: {
          app.ads2.AdRequestParcel arg = (app.ads2.AdRequestParcel)ParcelUtil.readParcelable(data,  app.ads2.AdRequestParcel.CREATOR);
          IBinder iBinder0 = data.readStrongBinder();
          if(iBinder0 == null) {
            INonagonStreamingResponseListener = null;
          }
          else {
            IInterface iInterface0 = iBinder0.queryLocalInterface(
                "com.google.android.gms.ads.internal.request.INonagonStreamingResponseListener");
            if(iInterface0 instanceof RemoteCallbacks2) {
              INonagonStreamingResponseListener = (RemoteCallbacks2)iInterface0;
            }
            else {
              INonagonStreamingResponseListener = new NonagonResponseListenerProxy(
                  iBinder0);
            }
          }

          ParcelUtil.enforceNoDataAvail(data);
          ((IAdService) this).onInitialize(arg, INonagonStreamingResponseListener);
          reply.writeNoException();
          break;
        }
      // Reads a string instead of a request parcelable, then resolves the listener as in case 4
      // and forwards to setUserId.
      case 7: {
          String arg2 = data.readString();
          IBinder iBinder0 = data.readStrongBinder();
          if(iBinder0 == null) {
            INonagonStreamingResponseListener = null;
          }
          else {
            IInterface iInterface0 = iBinder0.queryLocalInterface(
                "com.google.android.gms.ads.internal.request.INonagonStreamingResponseListener");
            if(iInterface0 instanceof RemoteCallbacks2) {
              INonagonStreamingResponseListener = (RemoteCallbacks2)iInterface0;
            }
            else {
              INonagonStreamingResponseListener = new NonagonResponseListenerProxy(
                  iBinder0);
            }
          }

          ParcelUtil.enforceNoDataAvail(data);
          ((IAdService) this).setUserId(arg2, INonagonStreamingResponseListener);
          reply.writeNoException();
          break;
        }
      default: {
          // Unrecognized codes leave both data and reply untouched.
          handled = false;
          break;
        }
    }

    return handled; 
  }
}
