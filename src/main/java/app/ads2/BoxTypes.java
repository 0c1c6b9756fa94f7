package app.ads2;

import java.nio.ByteBuffer;

/**
 * Turns a box type and payload into a box: "moov" into a MovieBox whose children are parsed from
 * the payload, "mvhd" into a MediaHeaderBox, and anything else into a plain Box.
 */
public final class BoxTypes {
    public static final BoxTypes DEFAULT = new BoxTypes();

    public Box createBox(String type, byte[] payload) {
        switch (type) {
            case "moov":
                return new MovieBox(new BufferByteReader(ByteBuffer.wrap(payload)), this);
            case "mvhd":
                return new MediaHeaderBox(type, payload);
            default:
                return new Box(type);
        }
    }
}
