package app.ads2;

/** Holds the shared ListToken. */
public final class ListTokens {
    public static final ListToken DEFAULT = new ListToken();

    private ListTokens() {
    }
}
