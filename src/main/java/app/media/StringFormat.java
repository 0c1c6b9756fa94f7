package app.media;

/** Builds short messages from a text and a number. */
public final class StringFormat {
    private StringFormat() {
    }

    /** The text followed by the number, e.g. join("AudioTrack write failed: ", 6). */
    public static String join(String text, int number) {
        return text + number;
    }
}
