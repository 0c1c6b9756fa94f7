/*
 * Abstraction over a media codec. Buffers are addressed by index for input access, queueing plain
 * or encrypted input, dequeuing and releasing output, and per-index timing and end-of-stream
 * flags. Start, stop and flush control the lifecycle, and the output surface and parameters can be
 * changed.
 */
package app.ads2;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Bundle;
import android.view.Surface;

import java.nio.ByteBuffer;

public interface CodecWrapper {
   void flush();

   int getInputBufferCount();

   ByteBuffer getInputBuffer(int index);

   ByteBuffer getOutputBuffer(int index);

   MediaFormat getOutputFormat();

   int dequeueOutputBuffer(MediaCodec.BufferInfo info);

   void queueInputBuffer(int index, int size, long presentationTimeUs, int flags);

   void queueSecureInputBuffer(int index, CryptoInfoHolder cryptoInfo, long presentationTimeUs);

   void setEndOfStream(int index, boolean value);

   void releaseOutputBuffer(int index);

   void setPresentationTime(int index, long timeUs);

   void start();

   void stop();

   void setOutputSurface(Surface surface);

   void setParameters(Bundle parameters);
}
