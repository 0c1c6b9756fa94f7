package textend;

/** Ends a StringBuilder with two more pieces and returns the text. */
public final class Endings {
    private Endings() {
    }

    public static String finish(StringBuilder sb, String value, String end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }
}
