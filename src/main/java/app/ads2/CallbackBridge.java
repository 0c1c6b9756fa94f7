/*
 * Receives remote response callbacks and forwards each one into the owning client's pending
 * result. Debug info is unpacked first, and a received file descriptor is wrapped in a stream that
 * closes the descriptor when the stream is closed.
 */
package app.ads2;

import android.os.ParcelFileDescriptor;

import com.google.android.gms.ads.internal.util.zzaz;

public final class CallbackBridge extends AdsResponseListenerStub
{
    public final RemoteAdServiceClient owner;
    
    public CallbackBridge(final RemoteAdServiceClient owner) {
        this.owner = owner;
    }
    
    @Override
    public final void onDebugInfo(final zzaz debugInfo) {
        this.owner.pendingResult.zze(debugInfo.zza());
    }
    
    @Override
    public final void onFileReceived(final ParcelFileDescriptor parcelFileDescriptor) {
        this.owner.pendingResult.zzd(new ParcelFileDescriptor.AutoCloseInputStream(parcelFileDescriptor));
    }
}
