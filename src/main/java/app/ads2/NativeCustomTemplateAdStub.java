/*
 * Server side of a binder interface for native custom template ads. It maps each transaction code
 * from 1 to 16 to a call on this same object, cast to CustomTemplateAdCalls, and writes the result
 * to the reply parcel. Subclasses must therefore also implement CustomTemplateAdCalls, or every
 * code except 11 fails with ClassCastException. Any other code returns false.
 */
package app.ads2;

import app.media.WrapperReader;
import wrapper.CallbackPayload;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzdq;

import java.util.List;

public abstract class NativeCustomTemplateAdStub extends BinderStub implements AdInfo3 {
    public NativeCustomTemplateAdStub() {
        super("com.google.android.gms.ads.internal.formats.client.INativeCustomTemplateAd");
    }

    @Override
    public final boolean onUnknownTransaction(int i, Parcel parcel, Parcel parcel2) throws RemoteException {
        CallbackPayload callbackPayload;
        List availableNames;
        switch (i) {
            case 1:
                String textKey = parcel.readString();
                // Codes that take arguments read them, then call checkConsumed on the request
                // before dispatching.
                ParcelUtil.checkConsumed(parcel);
                String getCustomText = ((CustomTemplateAdCalls) this).getCustomText(textKey);
                // writeNoException comes before any payload so the reply opens with the standard
                // no-error header that Binder clients read first.
                parcel2.writeNoException();
                parcel2.writeString(getCustomText);
                break;
            case 2:
                String assetKey = parcel.readString();
                ParcelUtil.checkConsumed(parcel);
                CallbackBinder templateAsset = ((CustomTemplateAdCalls) this).getCallbackBinder(assetKey);
                parcel2.writeNoException();
                ParcelUtil.writeTyped(parcel2, templateAsset);
                break;
            case 3:
                // Codes 3, 4, 7, 9, 12, 13 and 16 read no arguments from the request.
                availableNames = ((CustomTemplateAdCalls) this).getAvailableNames();
                parcel2.writeNoException();
                parcel2.writeStringList(availableNames);
                break;
            case 4:
                String customTemplateId = ((CustomTemplateAdCalls) this).getCustomTemplateId();
                parcel2.writeNoException();
                parcel2.writeString(customTemplateId);
                break;
            case 5:
                String clickKey = parcel.readString();
                ParcelUtil.checkConsumed(parcel);
                ((CustomTemplateAdCalls) this).performClick(clickKey);
                // Void calls, namely codes 5, 6, 8, 14 and 15, reply with only the no-exception
                // header.
                parcel2.writeNoException();
                break;
            case 6:
                ((CustomTemplateAdCalls) this).recordImpression();
                parcel2.writeNoException();
                break;
            case 7:
                zzdq videoController = ((CustomTemplateAdCalls) this).getVideoController();
                parcel2.writeNoException();
                ParcelUtil.writeTyped(parcel2, videoController);
                break;
            case 8:
                ((CustomTemplateAdCalls) this).destroy();
                parcel2.writeNoException();
                break;
            case 9:
                callbackPayload = ((CustomTemplateAdCalls) this).getMediaContent();
                parcel2.writeNoException();
                ParcelUtil.writeTyped(parcel2, callbackPayload);
                break;
            case 10:
                // Code 10 reads a wrapped object from the request and replies 1 if isValid accepts
                // it, else 0.
                callbackPayload = WrapperReader.readWrapper(parcel, parcel);
                int isValid = ((CustomTemplateAdCalls) this).isValid(callbackPayload) ? 1 : 0;
                parcel2.writeNoException();
                parcel2.writeInt(isValid);
                break;
            case 11:
                // Code 11 calls no method and always replies with a null typed value.
                parcel2.writeNoException();
                ParcelUtil.writeTyped(parcel2, null);
                break;
            case 12: {
                // Booleans cross the binder as ints: 1 for true, 0 for false.
                int isVideoPlaying = ((CustomTemplateAdCalls) this).isVideoPlaying() ? 1 : 0;
                parcel2.writeNoException();
                ClassLoader classLoader = ParcelUtil.CLASS_LOADER;
                parcel2.writeInt(isVideoPlaying);
                break;
            }
            case 13: {
                int hasVideoContent = ((CustomTemplateAdCalls) this).hasVideoContent() ? 1 : 0;
                parcel2.writeNoException();
                ClassLoader classLoader = ParcelUtil.CLASS_LOADER;
                parcel2.writeInt(hasVideoContent);
                break;
            }
            case 14:
                callbackPayload = WrapperReader.readWrapper(parcel, parcel);
                ((CustomTemplateAdCalls) this).setCallback(callbackPayload);
                parcel2.writeNoException();
                break;
            case 15:
                ((CustomTemplateAdCalls) this).release();
                parcel2.writeNoException();
                break;
            case 16:
                AdVideoControls videoControls = ((CustomTemplateAdCalls) this).getVideoControls();
                parcel2.writeNoException();
                ParcelUtil.writeTyped(parcel2, videoControls);
                break;
            // Unhandled codes return false so the transaction is reported as not handled here.
            default:
                return false;
        }
        return true;
    }
}
