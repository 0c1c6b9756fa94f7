/*
 * Adapts one target object to many callback interfaces, with an int kind selecting behaviour where
 * a method serves several uses. Each method casts the target to the type it needs, so only the
 * methods that match how the instance was built can run without a ClassCastException. ByteBuffer
 * instances act as a digest source, JSON instances map a media type, and the others forward events
 * or fetches, or flip an event recorder's volatile flag on success or failure.
 */
package app.ads2;

import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzdq;
import com.google.android.gms.ads.internal.util.zze;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.MessageDigest;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;
import org.json.JSONObject;

public final class MultiTypeHolder implements DigestSource, ResultCallback2, ThrowingConsumer, RequestFetcher, Fetcher, TaskFactory2, Listener4 {
  public final int kind;
  public final Object target;

  public MultiTypeHolder() {
    this.kind = 11;
    this.target = Params.DEFAULT;
  }

  public MultiTypeHolder(Object obj, int kind) {
    this.kind = kind;
    this.target = obj;
  }

  public MultiTypeHolder(ByteBuffer byteBuffer) {
    this.kind = 0;
    // The slice starts at the caller's current position, so offsets and size() are relative to
    // that point, not to the original buffer.
    this.target = byteBuffer.slice();
  }

  public MultiTypeHolder(JsSession jsSession) {
    this.kind = 2;
    this.target = jsSession;
  }

  @Override
  public final Chainable create(MarkerInterface markerInterface) {
    return ((RewardedAdLoader) this.target).buildResponse(markerInterface);
  }

  @Override
  public final void updateDigests(MessageDigest[] digests, long offset, int length) throws IOException {
    ByteBuffer byteBufferSlice;
    // The window is set on the shared buffer under its lock and then copied as a slice. Limit is
    // set before position, so a start beyond the old limit does not throw. For example, offset 10
    // and length 4 give a 4-byte slice over bytes 10 to 13.
    synchronized (((ByteBuffer) this.target)) {
      ((Buffer) ((ByteBuffer) this.target)).limit(((int) offset) + length);
      ((Buffer) ((ByteBuffer) this.target)).position(((int) offset));
      byteBufferSlice = ((ByteBuffer) this.target).slice();
    }
    for (MessageDigest messageDigest : digests) {
      ((Buffer) byteBufferSlice).position(0);
      messageDigest.update(byteBufferSlice);
    }
  }

  @Override
  public final ListenableFuture fetch(AdRequestParcel adRequestParcel) {
    return ((AdRequestProvider) ((ClockSource2) this.target).signalProvider.get()).load(adRequestParcel.mediationId);
  }

  @Override
  public final void accept(Object obj) {
    switch (this.kind) {
      case 2:
        WebView2 webView2 = (WebView2) obj;
        zze.zza("Getting a new session for JS Engine.");
        JsSession jsSessionHandle = (JsSession) this.target;
        EventBridge eventBridge = webView2.zzj();
        ((BridgeHost) jsSessionHandle.delegate).zzd(eventBridge);
        break;
      case 3:
        ViewabilityTracker viewabilityTracker = (ViewabilityTracker) this.target;
        ((ContentListener) obj).deliverEvent(viewabilityTracker.config.t);
        break;
      default:
        com.google.android.gms.internal.ads.AI ai = (com.google.android.gms.internal.ads.AI) this.target;
        ((ResponseSink) obj).deliver(ai);
        break;
    }
  }

  @Override
  public final void onSuccess(@NullableDecl Object obj) {
    // The parcel is ignored. Success only sets the recorder's flag to true, and failure sets it to
    // false.
    AdRequestParcel adRequestParcel = (AdRequestParcel) obj;
    ((AdLoader5) this.target).eventRecorder.setVolatile(true);
  }

  @Override
  public final void onFailure(Throwable th) {
    ((AdLoader5) this.target).eventRecorder.setVolatile(false);
  }

  @Override
  public final long size() {
    return ((ByteBuffer) this.target).capacity();
  }

  public final int getMediaType() {
    int mediaType = ((JSONObject) this.target).optInt("media_type", -1);
    // A value of 0 maps to 2 and 1 maps to 1. Any other value, including -1 for a missing key,
    // maps to 3.
    if (mediaType == 0) {
      return 2;
    }
    return mediaType != 1 ? 3 : 1;
  }

  public final Object getRawValue() {
    return (RawValue) this.target;
  }

  @Override
  public final zzdq fetch() {
    // A RemoteException is wrapped, and any throwable, including that wrapper, is rethrown
    // unchecked.
    try {
      AdEnvelope adEnvelope = (AdEnvelope) this.target;
      try {
        return ((AdServiceProxy) adEnvelope.payload).getInitializer();
      } catch (RemoteException e) {
        throw new WrappedException5(e);
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows the throwable unchanged without having to declare it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
