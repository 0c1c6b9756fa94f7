package app.ads2;

/**
 * The UTF-8 decoder that CodedReader reads strings with: the first commit holds one decoder
 * (Utf8Decoder2, which works over a byte array), so every reader shares it.
 */
public final class Utf8Helper {
    public static final Utf8Decoder decoder = new Utf8Decoder2();

    private Utf8Helper() {
    }
}
