/*
 * Named block whose buffer handling discards input: skipRemaining moves the buffer's position up
 * to its limit without reading any bytes.
 */
package app.ads2;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class SkipBufferParser extends NamedBlock {
    public SkipBufferParser(String sampleMimeType) {
        super(sampleMimeType);
    }

    @Override
    public final void skipRemaining(ByteBuffer buffer) {
        // Adding remaining to the current position lands exactly on the limit; for example,
        // position 4 with 6 bytes remaining moves to 10.
        int position = buffer.position();
        ((Buffer) buffer).position(position + buffer.remaining());
    }
}
