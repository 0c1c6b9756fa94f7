/*
 * Media source contract for a player: listener registration on a handler, prepare and release,
 * creating and stopping media periods from a position and a byte budget, and start, enable,
 * disable and flush with a result callback.
 */
package app.ads2;

import android.os.Handler;

import java.io.IOException;

public interface PlayerCallbacks {

  void disable(ResultHandler2 callback);

  PlaybackClock getClock();

  void flush(ResultHandler2 callback);

  void pause();

  void registerListener(Handler handler, WindowEventForwarder listener);

  void release();

  void setRenderer(LoadEventListener renderer);

  void setSource(WindowListener source);

  void unregisterListener(Handler handler, WindowEventForwarder listener);

  MediaPeriod createSampleQueue(Position config, ByteBudget allocator, long time);

  void enable(ResultHandler2 callback);

  void prepare() throws IOException;

  void start(ResultHandler2 callback, TransferListener2 transferConfig, MetricsSessionHolder props);

  void stop(MediaPeriod period);
}
