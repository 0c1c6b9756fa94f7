/*
 * Dispatches incoming binder transactions for the media-content interface to NativeMediaContent
 * methods. Codes 2 to 9 each write the no-exception marker and then any result, and return true;
 * any other code returns false. Every handled code casts this to NativeMediaContent, so a subclass
 * of any other type throws ClassCastException on the first handled call.
 */
package app.ads2;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.client.zzdq;

import app.media.WrapperReader;
import wrapper.CallbackPayload;

public abstract class MediaContentStub extends BinderStub implements AdVideoControls {
    public MediaContentStub() {
        super("com.google.android.gms.ads.internal.formats.client.IMediaContent");
    }

    @Override
    public final boolean onUnknownTransaction(int code, Parcel data, Parcel reply) throws RemoteException {
        float value;
        CallbackPayload callback;
        zzdq videoController;
        boolean isMuted;

        switch (code) {
            case 2:
                // Codes 2, 5 and 6 return floats, writing the status marker before the value,
                // which is the standard AIDL reply layout the caller reads back.
                value = ((NativeMediaContent) this).getAspectRatio();
                reply.writeNoException();
                reply.writeFloat(value);
                break;
            case 3:
                // Code 3 stores the wrapper read from the request in mediaWrapper and replies with
                // the status only.
                callback = WrapperReader.readWrapper(data, data);
                ((NativeMediaContent) this).mediaWrapper = callback;
                reply.writeNoException();
                break;
            case 4:
                callback = ((NativeMediaContent) this).getCallback();
                reply.writeNoException();
                ParcelUtil.writeTo(reply, callback);
                break;
            case 5:
                value = ((NativeMediaContent) this).getDuration();
                reply.writeNoException();
                reply.writeFloat(value);
                break;
            case 6:
                value = ((NativeMediaContent) this).getCurrentTime();
                reply.writeNoException();
                reply.writeFloat(value);
                break;
            case 7:
                videoController = ((NativeMediaContent) this).getVideoController();
                reply.writeNoException();
                ParcelUtil.writeTo(reply, videoController);
                break;
            case 8:
                isMuted = ((NativeMediaContent) this).isMuted();
                reply.writeNoException();
                ClassLoader classLoader = ParcelUtil.CLASS_LOADER;
                // The boolean is sent as an int, 1 when muted and 0 otherwise.
                reply.writeInt(isMuted ? 1 : 0);
                break;
            case 9:
                // A null binder leaves listener null. A binder in this process that already
                // implements the listener interface is used as it is, and any other binder is
                // wrapped in a new MediaContentChangedProxy.
                MediaContentChangedProxy listener = null;
                IBinder binder = data.readStrongBinder();
                if (binder != null) {
                    IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.IOnMediaContentChangedListener");
                    if (queryLocalInterface instanceof MediaContentChangedProxy) {
                        listener = (MediaContentChangedProxy) queryLocalInterface;
                    } else {
                        listener = new MediaContentChangedProxy(binder);
                    }
                }
                ParcelUtil.consume(data);
                NativeMediaContent mediaContent = (NativeMediaContent) this;
                // The listener is stored only when the flag is on and the content is a
                // MediaContentListenerHolder; otherwise it is dropped, but the call still succeeds.
                if (((Boolean) zzba.zzc().readFlag(AdConstants.LISTENER_ENABLED)).booleanValue() && (mediaContent.content.getContent() instanceof MediaContentListenerHolder)) {
                    MediaContentListenerHolder holder = (MediaContentListenerHolder) mediaContent.content.getContent();
                    Object lock = holder.lock;
                    // The assignment happens under the holder's own lock, so it is ordered with
                    // other code that synchronizes on that lock.
                    synchronized (lock) {
                        holder.listener = listener;
                    }
                    reply.writeNoException();
                    break;
                }
                reply.writeNoException();
                break;
            default:
                // Returning false reports the code as not handled here; every handled code returns
                // true after its reply is written.
                return false;
        }
        return true;
    }
}
