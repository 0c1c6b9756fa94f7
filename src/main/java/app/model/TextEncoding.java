package app.model;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * The charset of the report's text fields.
 */
public final class TextEncoding {
    public static final Charset CHARSET = StandardCharsets.UTF_8;

    private TextEncoding() {
    }
}
