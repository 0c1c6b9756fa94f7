package textbuild;

/** Starts a StringBuilder from several pieces of text. */
public final class Builders {
    private Builders() {
    }

    /** A new builder holding first, second and third, in that order. */
    public static StringBuilder start(String first, String second, String third) {
        StringBuilder sb = new StringBuilder(first);
        sb.append(second);
        sb.append(third);
        return sb;
    }
}
