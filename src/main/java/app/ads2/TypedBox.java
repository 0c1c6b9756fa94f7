package app.ads2;

import java.nio.ByteBuffer;

/** A box with a four-character type that writes its payload into a buffer. */
public abstract class TypedBox {
    public final String type;

    public TypedBox(String type) {
        this.type = type;
    }

    public abstract void write(ByteBuffer buffer);
}
