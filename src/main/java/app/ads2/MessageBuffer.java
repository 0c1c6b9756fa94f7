/*
 * Batches several input buffers into one. tryAppend copies each input's data into this buffer
 * until a count or size limit is hit, keeping the first input's time and the last input's time.
 */
package app.ads2;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class MessageBuffer extends DecoderInputBuffer {
    public long lastTimeUs;
    public int maxMessages = 32;
    public int messageCount;

    @Override
    public final void reset() {
        super.reset();
        this.messageCount = 0;
    }

    public final boolean tryAppend(DecoderInputBuffer input) {
        // Inputs carrying any of these three flags are rejected by checkArgument.
        AdUtils2.checkArgument(!input.hasFlag(1073741824));
        AdUtils2.checkArgument(!input.hasFlag(268435456));
        AdUtils2.checkArgument(!input.hasFlag(4));
        int i = this.messageCount;
        int i2 = 1;
        if (i > 0) {
            i2 = 0;
        }
        if (i2 == 0) {
            // A non-empty batch accepts more only below maxMessages and when the input's
            // Integer.MIN_VALUE flag matches the batch's.
            if (i < this.maxMessages && input.hasFlag(Integer.MIN_VALUE) == hasFlag(Integer.MIN_VALUE)) {
                Buffer buffer = input.data;
                if (!(buffer == null || this.data == null)) {
                    i2 = this.data.position();
                    // Size cap: with 3,000,000 bytes already written and 80,000 remaining in the
                    // input, 3,080,000 exceeds 3,072,000, so the input is refused.
                    if (buffer.remaining() + i2 > 3072000) {
                        return false;
                    }
                }
            } else {
                return false;
            }
        }
        i = this.messageCount;
        this.messageCount = i + 1;
        // The first appended input sets the batch time and carries over flag 1.
        if (i == 0) {
            this.timeUs = input.timeUs;
            if (input.hasFlag(1)) {
                this.flags = 1;
            }
        }
        // This replaces all flags, including a flag 1 set above.
        if (input.hasFlag(Integer.MIN_VALUE)) {
            this.flags = Integer.MIN_VALUE;
        }
        ByteBuffer byteBuffer = input.data;
        if (byteBuffer != null) {
            ensureCapacity(byteBuffer.remaining());
            // put drains the input buffer, advancing its position to its limit.
            this.data.put(byteBuffer);
        }
        this.lastTimeUs = input.timeUs;
        return true;
    }

    public MessageBuffer() {
        super(2);
    }
}
