package app.ads2;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** The character sets text is encoded and decoded with. */
public final class Encodings {
    /** UTF-8, the default for text read from streams and descriptors. */
    public static final Charset DEFAULT_CHARSET = StandardCharsets.UTF_8;
    public static final Charset utf8 = StandardCharsets.UTF_8;

    private Encodings() {
    }
}
