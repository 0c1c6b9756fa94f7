/*
 * Remaps the channels of interleaved 16-bit PCM audio. Each output frame holds the samples of the
 * input channels listed in channelMap, in map order, so a map can reorder, drop or repeat
 * channels. updateOutputFormat checks the map against the input format, initialize takes a
 * snapshot of it, and processBuffer copies frames using that snapshot.
 */
package app.ads2;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class ChannelMapProcessor extends BaseAudioProcessor {
   public int[] activeChannelMap;
   public int[] channelMap;

   @Override
   public final AudioFormat updateOutputFormat(AudioFormat inputFormat) throws UnhandledFormatException {
      int[] map = this.channelMap;
      if(map == null) {
         return AudioFormat.NOT_SET;
      } else if(inputFormat.encoding != 2) {
         throw new UnhandledFormatException(inputFormat);
      } else {
         int mapLength = map.length;
         int channelCount = inputFormat.channelCount;
         boolean changed;
         if(channelCount != mapLength) {
            changed = true;
         } else {
            changed = false;
         }

         int index = 0;

         while(true) {
            int outputChannels = map.length;
            if(index < outputChannels) {
               int channel = map[index];
               // Each map entry must name an existing input channel. With stereo input, an entry
               // of 2 rejects the format.
               if(channel >= channelCount) {
                  throw new UnhandledFormatException(inputFormat);
               }

               boolean remapped;
               if(channel != index) {
                  remapped = true;
               } else {
                  remapped = false;
               }

               changed |= remapped;
               ++index;
               continue;
            }

            AudioFormat outputFormat;
            // An identity map of matching length, such as {0, 1} on stereo, reports NOT_SET. The
            // map {1, 0} swaps the channels and yields a two-channel format.
            if(changed) {
               int sampleRate = inputFormat.sampleRate;
               outputFormat = new AudioFormat(sampleRate, outputChannels, 2);
            } else {
               outputFormat = AudioFormat.NOT_SET;
            }

            return outputFormat;
         }
      }
   }

   @Override
   public final void initialize() {
      // Changes to channelMap do not reach processBuffer until initialize runs again.
      this.activeChannelMap = this.channelMap;
   }

   @Override
   public final void processBuffer(ByteBuffer buffer) {
      int[] map = this.activeChannelMap;
      // Throws NullPointerException if no map was snapshotted.
      map.getClass();
      int position = buffer.position();
      int limit = buffer.limit();
      int remaining = limit - position;
      int inputFrameSize = this.inputAudioFormat.bytesPerFrame;
      // For example, 8 bytes of stereo input are 2 frames of 4 bytes. With map {0} the output is 2
      // × 2 = 4 bytes.
      int outputSize = remaining / inputFrameSize * this.outputAudioFormat.bytesPerFrame;
      ByteBuffer output = this.replaceOutputBuffer(outputSize);

      while(position < limit) {
         int[] channels = map;

         for(int channel : channels) {
            // The sample lies channel × 2 bytes into the frame. Absolute getShort leaves the
            // buffer position alone, so position is advanced by hand below.
            int offset = channel + channel;
            output.putShort(buffer.getShort(offset + position));
         }

         position += this.inputAudioFormat.bytesPerFrame;
      }

      ((Buffer) buffer).position(limit);
      ((Buffer) output).flip();
   }

   @Override
   public final void release() {
      this.activeChannelMap = null;
      this.channelMap = null;
   }
}
