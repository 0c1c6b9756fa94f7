package app.media;

/** Starts a StringBuilder for a message made of text and int values. */
public final class MessageBuilder {
    private MessageBuilder() {
    }

    /** A new builder holding the five pieces in order, e.g. "rate: ", 44100, " Hz, ", 2, " ch". */
    public static StringBuilder start(String a, int b, String c, int d, String e) {
        StringBuilder sb = new StringBuilder();
        sb.append(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
        sb.append(e);
        return sb;
    }
}
