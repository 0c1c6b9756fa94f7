/*
 * Declares the abstract player contract that concrete players implement: data source setup,
 * surface and volume control, position and buffering queries, track selection and a single event
 * listener. The two static counters belong to the base class, so every subclass and every instance
 * shares the same pair.
 */
package app.ads2;

import android.net.Uri;
import android.view.Surface;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class MediaPlayerBase {
    /**
     * Starts at zero; being an AtomicInteger, it can be updated from several threads without extra
     * locking.
     */
    public static final AtomicInteger instanceCounter = new AtomicInteger(0);
    public static final AtomicInteger sessionCounter = new AtomicInteger(0);

    public abstract int getBufferedPercentage();

    public abstract void setRepeatMode(int i);

    public abstract long getCurrentPosition();

    public abstract long getDuration();

    public abstract void setSubtitleTrack(int i);

    public abstract long getBufferedDuration();

    public abstract void stopPlayback();

    public abstract long getTimestamp();

    public abstract void seekTo(long j);

    public abstract long getBitrate();

    public abstract void setAudioStream(int i);

    public abstract void prepareAsync();

    public abstract boolean isPlaying();

    public abstract void setSpeakerMode(int i);

    public abstract void selectTrack(int i);

    public abstract void setListener(EventListener2 listener);

    /**
     * Setting the surface and setting the volume are the only operations here that declare
     * IOException.
     */
    public abstract void setSurface(Surface surface, boolean z) throws IOException;

    public abstract long getSeekPosition();

    public abstract long getNetworkBytes();

    public abstract void setLooping(boolean z);

    public abstract void setDataSource(Uri[] uriArr, String str);

    public abstract int getErrorCode();

    public abstract void setDataSourceBuffer(Uri[] uriArr, String str, ByteBuffer byteBuffer, boolean z);

    public abstract void setVolume(float f) throws IOException;

    public abstract void setMuted(boolean z);
}
