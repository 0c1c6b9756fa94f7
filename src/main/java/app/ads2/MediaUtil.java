package app.ads2;

import android.os.Trace;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;

/** Utility methods for media. */
public final class MediaUtil implements ThrowingConsumer, OnUserEarnedRewardListener {
  
  public static final BufferPool sharedPool = new BufferPool();

  public static final BoundedQueue emptyQueue = new BoundedQueue(0);
  public static final MediaUtil instance = new MediaUtil();
  public static final ObjectSupplier workerGroup = new ObjectSupplier(2);
  public static final MediaUtil fallbackInstance = new MediaUtil();

  /**
   * Builds codec initialization data from an Opus identification header.
   *
   * @param headerBytes The bytes of the header.
   * @return Codec initialization data suitable for an Opus decoder.
   */
  public static ArrayList buildOpusInitData(byte[] headerBytes) {
    // The pre-skip is a little-endian 16-bit value in bytes 10 and 11, so the header must be at
    // least 12 bytes long.
    byte preskipByte1 = headerBytes[11];
    byte preskipByte2 = headerBytes[10];
    ArrayList initData = new ArrayList(3);
    initData.add(headerBytes);

    // Build initialization data buffers:
    // - initData[1]: The codec delay in nanoseconds, encoded as a long in native byte order.
    // - initData[2]: The seek pre-roll time in nanoseconds (80 ms), encoded as a long in native
    //     byte order.
    int rawPreskip = ((preskipByte1 & 0xFF) << 8) | (preskipByte2 & 0xFF);
    // Pre-skip counts 48 kHz samples, e.g. 312 samples give 312 * 1e9 / 48000 = 6500000 ns. The
    // long arithmetic cannot overflow for any 16-bit value.
    long codecDelayNs = rawPreskip * 1000000000L / 48000L;
    initData.add(ByteBuffer.allocate(8).order(ByteOrder.nativeOrder()).putLong(codecDelayNs).array());
    initData.add(ByteBuffer.allocate(8).order(ByteOrder.nativeOrder()).putLong(80000000L).array());
    return initData;
  }

  public static void endTrace() {
    // The trace API is only called on SDK 18 and above; below that, tracing is skipped.
    if (ConfigConstants.sdkVersion >= 18) {
      Trace.endSection();
    }
  }

  /**
   * Each call should be paired with endTrace on the same thread.
   */
  public static void beginTrace(String traceName) {
    if (ConfigConstants.sdkVersion >= 18) {
      Trace.beginSection(traceName);
    }
  }

  @Override
  public void accept(Object o) {
    ((Notifier) o).notifyComplete();
  }

  @Override
  public void onUserEarnedReward(RewardItem rewardItem) {
  }

}
