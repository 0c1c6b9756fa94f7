/*
 * Runs one of six deferred jobs chosen by taskType, casting target and argument to whatever each
 * job needs. Type 0 sends audio metadata to an ad web view, 1 forwards a message, 2 encodes a
 * bitmap into a shared report builder, 3 enqueues a chain, 4 collects future values, and any other
 * value refreshes a track's source info. Callers must pair each type with matching objects,
 * because a mismatch fails with ClassCastException at the cast.
 */
package app.ads2;

import android.graphics.Bitmap;

import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.internal.ads.FM;
import com.google.android.gms.internal.ads.bE;
import com.google.android.gms.internal.ads.xT;

import java.util.HashMap;

public final class TaskRunnable implements Runnable {
    public final int taskType;
    public final Object argument;
    public final Object target;

    /**
     * This constructor fixes taskType to 0 and takes the argument first, unlike the three-argument
     * constructor below.
     */
    public TaskRunnable(RequestToken requestToken, AudioConfig ownerRef) {
        this.taskType = 0;
        this.argument = requestToken;
        this.target = ownerRef;
    }

    @Override
    public final void run() {
        boolean shouldSkipLoad;
        switch (taskType) {
            case 0:
                RequestToken requestToken = (RequestToken) argument;
                AudioConfig ownerRef = (AudioConfig) target;
                MediaEventListener eventListener = (MediaEventListener) requestToken.listener;
                EventSink eventSink = (AdWebView) ((AdVideoEventListener) eventListener).viewRef.get();
                Flags flags = FlagDefaults.REPORT_AUDIO_METADATA;
                // The event is sent only when the REPORT_AUDIO_METADATA flag is on and both the
                // view from the reference and the audio config are present; otherwise the task
                // does nothing.
                if (((Boolean) zzba.zzc().get(flags)).booleanValue() && eventSink != null && ownerRef != null) {
                    HashMap hashMap = new HashMap();
                    String str = ownerRef.mimeType;
                    hashMap.put("audioMime", str);
                    String str2 = ownerRef.sampleMimeType;
                    hashMap.put("audioSampleMime", str2);
                    String str3 = ownerRef.codecs;
                    hashMap.put("audioCodec", str3);
                    eventSink.dispatchEvent("onMetadataEvent", hashMap);
                    return;
                }
                return;
            case 1:
                ((ClockSource2) target).onMessage((String) argument);
                return;
            case 2:
                SnapshotCollector snapshotCollector = (SnapshotCollector) target;
                Bitmap bitmap = (Bitmap) argument;
                snapshotCollector.getClass();
                ByteString descriptor = ByteString.EMPTY;
                ByteStringOutputStream codedOutputStreamComputeSizeByteStringNoTag = new ByteStringOutputStream();
                Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.PNG;
                // PNG compression ignores the quality value, so 0 here does not lower quality.
                // Encoding finishes before the lock is taken, so the lock covers only building the
                // image entry and attaching it to the collector's report builder.
                bitmap.compress(compressFormat, 0, codedOutputStreamComputeSizeByteStringNoTag);
                synchronized (snapshotCollector.lock) {
                    bE reportBuilder = snapshotCollector.reportBuilder;
                    bE imageBuilder = FM.default_();
                    ByteString byteString = codedOutputStreamComputeSizeByteStringNoTag.toByteString();
                    imageBuilder.break_();
                    FM.package_((FM) imageBuilder.native_, byteString);
                    imageBuilder.break_();
                    FM.finally_((FM) imageBuilder.native_);
                    imageBuilder.break_();
                    FM.private_((FM) imageBuilder.native_);
                    FM fm = (FM) imageBuilder.goto_();
                    reportBuilder.break_();
                    xT.transient_((xT) reportBuilder.native_, fm);
                }
                return;
            case 3:
                ChainTask chainTask = (ChainTask) target;
                Chain chain = (Chain) argument;
                chainTask.owner.queue.enqueue(chain);
                return;
            case 4:
                ((AggregateFuture) target).collectAllValues((FuturesList) argument);
                return;
            default:
                TrackConstants trackConstants = (TrackConstants) target;
                Listener listener = (Listener) argument;
                // With no headers the listener itself becomes the seek map; otherwise a new
                // AdRequestCompat built from Long.MIN_VALUE + 1 and 0 is used. In both cases the
                // duration is still read from the listener.
                trackConstants.seekMap = trackConstants.headers == null ? listener : new AdRequestCompat(-9223372036854775807L, 0L);
                trackConstants.durationUs = listener.getDurationUs();
                // The source is marked live only when the length is unknown and the listener
                // reports a duration of Long.MIN_VALUE + 1. A known length keeps it not live
                // whatever the duration.
                if (!trackConstants.lengthKnown && listener.getDurationUs() == -9223372036854775807L) {
                    shouldSkipLoad = true;
                } else {
                    shouldSkipLoad = false;
                }
                trackConstants.isLive = shouldSkipLoad;
                // dataType is 1 when not live and 7 when live. For example, when shouldSkipLoad is
                // false, true != false holds and 1 is chosen.
                trackConstants.dataType = true != shouldSkipLoad ? 1 : 7;
                long durationUs = trackConstants.durationUs;
                boolean seekable = listener.isSeekable();
                boolean z = trackConstants.isLive;
                IonicProxyCallback3 ionicProxyCallback3 = trackConstants.callback;
                // The callback receives the duration, seekability and live flag before any pending
                // preparation finishes. maybeFinishPrepare is called only while prepared is still
                // false.
                ionicProxyCallback3.onSourceInfoRefreshed(durationUs, seekable, z);
                if (!trackConstants.prepared) {
                    trackConstants.maybeFinishPrepare();
                    return;
                }
                return;
        }
    }

    /**
     * Parameters come in the order target, type, argument, which differs from the field order.
     * Swapping obj and obj2 would make run cast the wrong object.
     */
    public TaskRunnable(Object obj, int i, Object obj2) {
        this.taskType = i;
        this.target = obj;
        this.argument = obj2;
    }
}
