package app.ads2;

import java.io.IOException;

/** Thrown when a ProtoWriter writing into a fixed-size array runs past its end. */
public final class OutOfSpaceException extends IOException {
    public OutOfSpaceException(Throwable cause) {
        super("CodedOutputStream was writing to a flat byte array and ran out of space.", cause);
    }
}
