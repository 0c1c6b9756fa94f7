package app.ads2;

import java.util.regex.Pattern;

/** Patterns read from codec strings. */
public final class CodecPatterns {
    /** A codec profile or level part: an optional non-digit prefix, then its number (group 1). */
    public static final Pattern CODEC_NAME_PATTERN = Pattern.compile("^\\D?(\\d+)$");

    private CodecPatterns() {}
}
