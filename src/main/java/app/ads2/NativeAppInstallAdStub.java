/*
 * Binder stub for a native app-install ad. It dispatches each incoming transaction code to a
 * NativeAppInstallAdImpl by casting itself to that class in every handled case. Most codes read an
 * asset from the overlay, while codes 2, 12, 14, 15 and 16 work on the delegate, and code 19 reads
 * assetId. Every handled code writes the no-exception header before any payload and then returns
 * true. Any other code returns false and writes nothing.
 */
package app.ads2;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

import wrapper.CallbackPayload;
import app.wrapper.ContextWrapper2;

import com.google.android.gms.ads.internal.client.zzdq;

import java.util.List;

public abstract class NativeAppInstallAdStub extends BinderStub implements MarkerInterface4 {

    public NativeAppInstallAdStub() {
        // The descriptor passed to BinderStub names the interface that this stub serves.
        super("com.google.android.gms.ads.internal.formats.client.INativeAppInstallAd");
    }

    @Override
    public final boolean onUnknownTransaction(int requestCode, Parcel data, Parcel reply) throws RemoteException {

        // The cases are listed out of numeric order, but together they cover every code from 2
        // through 19; 0, 1 and anything above 19 reach default.
        switch (requestCode) {

            case 3: {
                final String headline = ((NativeAppInstallAdImpl) this).overlay.getHeadline();
                // writeNoException goes ahead of the result so the reader sees the success header
                // first, and every case below keeps this order.
                reply.writeNoException();
                reply.writeString(headline);
                break;
            }

            case 4: {
                final List images = ((NativeAppInstallAdImpl) this).overlay.getImages();
                reply.writeNoException();
                // Parcel.writeList writes the images element by element and throws at runtime for
                // an element type it cannot write.
                reply.writeList(images);
                break;
            }

            case 5: {
                final String body = ((NativeAppInstallAdImpl) this).overlay.getBody();
                reply.writeNoException();
                reply.writeString(body);
                break;
            }

            case 7: {
                final String callToAction = ((NativeAppInstallAdImpl) this).overlay.getCallToAction();
                reply.writeNoException();
                reply.writeString(callToAction);
                break;
            }

            case 9: {
                final String advertiser = ((NativeAppInstallAdImpl) this).overlay.getAdvertiser();
                reply.writeNoException();
                reply.writeString(advertiser);
                break;
            }

            case 2: {
                final NativeAppInstallAdImpl adImpl = (NativeAppInstallAdImpl) this;
                // Code 2 sends the delegate wrapped in a new ContextWrapper2, written as an
                // interface, rather than the delegate itself.
                final ContextWrapper2 wrapper = new ContextWrapper2<>(adImpl.delegate);
                reply.writeNoException();
                ParcelUtil.writeInterface(reply, wrapper);
                break;
            }

            case 8: {
                final double starRating = ((NativeAppInstallAdImpl) this).overlay.getStarRating();
                reply.writeNoException();
                reply.writeDouble(starRating);
                break;
            }

            case 6: {
                final NativeAdAssets assets = ((NativeAppInstallAdImpl) this).overlay;
                final NativeImage image;
                // Unlike the other cases, the image is read straight from the field while holding
                // the assets object's lock, so the read is ordered with any writer that holds the
                // same lock.
                synchronized (assets) {
                    image = assets.image;
                }
                reply.writeNoException();
                ParcelUtil.writeInterface(reply, image);
                break;
            }

            case 11: {
                final Bundle extras = ((NativeAppInstallAdImpl) this).overlay.getExtras();
                reply.writeNoException();
                ParcelUtil.writeBundle(reply, extras);
                break;
            }

            case 12: {
                ((NativeAppInstallAdImpl) this).delegate.release();
                reply.writeNoException();
                break;
            }

            case 19: {
                // Code 19 answers from the impl's own assetId field rather than from an overlay
                // getter.
                final String assetId2 = ((NativeAppInstallAdImpl) this).assetId;
                reply.writeNoException();
                reply.writeString(assetId2);
                break;
            }

            case 15: {
                // Code 15 reads a Bundle argument and calls enforceNoDataAvail on the remaining
                // data before the delegate looks at it.
                final Bundle bundle = (Bundle) ParcelUtil.readParcelable(data, Bundle.CREATOR);
                ParcelUtil.enforceNoDataAvail(data);
                final boolean hasRequiredKeys = ((NativeAppInstallAdImpl) this).delegate.hasRequiredKeys(bundle);
                reply.writeNoException();
                // The boolean travels as an int, with 1 for true and 0 for false.
                reply.writeInt(hasRequiredKeys ? 1 : 0);
                break;
            }

            case 14: {
                // Code 14 reads its Bundle the same way as code 15, hands it to setExtras, and
                // returns no payload.
                final Bundle bundle = (Bundle) ParcelUtil.readParcelable(data, Bundle.CREATOR);
                ParcelUtil.enforceNoDataAvail(data);
                ((NativeAppInstallAdImpl) this).delegate.setExtras(bundle);
                reply.writeNoException();
                break;
            }

            case 17: {
                final AttributionInfo icon = ((NativeAppInstallAdImpl) this).overlay.getIcon();
                reply.writeNoException();
                ParcelUtil.writeInterface(reply, icon);
                break;
            }

            case 18: {
                final CallbackPayload mediaView = ((NativeAppInstallAdImpl) this).overlay.getMediaView();
                reply.writeNoException();
                ParcelUtil.writeInterface(reply, mediaView);
                break;
            }

            case 10: {
                final String price = ((NativeAppInstallAdImpl) this).overlay.getPrice();
                reply.writeNoException();
                reply.writeString(price);
                break;
            }

            case 13: {
                final zzdq zzdq2 = ((NativeAppInstallAdImpl) this).overlay.getVideoController();
                reply.writeNoException();
                ParcelUtil.writeInterface(reply, zzdq2);
                break;
            }

            case 16: {
                // Code 16 reads its Bundle argument the same way and passes it to
                // recordImpression, with no payload in the reply.
                final Bundle bundle2 = (Bundle) ParcelUtil.readParcelable(data, Bundle.CREATOR);
                ParcelUtil.enforceNoDataAvail(data);
                ((NativeAppInstallAdImpl) this).delegate.recordImpression(bundle2);
                reply.writeNoException();
                break;
            }

            default: {
                // Returning false marks the code as not handled here, and the reply is left empty.
                return false;
            }

        }
        // Reached only after a handled case breaks out of the switch.
        return true;
    }
}
