/*
 * Forwards streaming ad responses to the owning task's bridge, either as a parsed result or as a
 * stream over a received file descriptor.
 */
package app.ads2;

import android.os.ParcelFileDescriptor;

import com.google.android.gms.ads.internal.util.zzaz;

public final class ParcelCallbackAdapter extends StreamingResponseListener {
    public final ClientTaskBase owner;

    public ParcelCallbackAdapter(ClientTaskBase request) {
        this.owner = request;
    }

    @Override // app.ads2.StreamingResponseListener
    public final void onAdsResult(zzaz result) {
        this.owner.bridge.handleResult(result.zza());
    }

    @Override // app.ads2.StreamingResponseListener
    public final void onFileReady(ParcelFileDescriptor parcelFileDescriptor) {
        // AutoCloseInputStream closes the descriptor when the stream is closed, so the bridge,
        // which receives that stream, is the one that must close it.
        this.owner.bridge.handleStream(new ParcelFileDescriptor.AutoCloseInputStream(parcelFileDescriptor));
    }
}
