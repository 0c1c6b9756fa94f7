package app.ads2;

import java.io.IOException;

/**
 * The top level of an MP4 stream: a container whose children are the file's top-level boxes. They
 * are all parsed when it is made (the children of each container box stay lazy), so a truncated
 * or malformed top level fails the constructor.
 */
public final class RangeValidator extends BoxContainer {
    public RangeValidator(ByteReader source, BoxTypes parser) throws IOException {
        super("file", source, parser);
        while (parseNext()) {
            // Every top-level box is read now.
        }
    }
}
