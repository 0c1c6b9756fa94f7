package app.ads2;

/** The lower-case hexadecimal digits, indexed by nibble value. */
public final class HexAlphabet {
    public static final char[] DIGITS = "0123456789abcdef".toCharArray();

    private HexAlphabet() {
    }
}
