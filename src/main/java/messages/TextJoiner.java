package messages;

/** Builds messages such as "Index:5, Size:3" from alternating texts and numbers. */
public final class TextJoiner {
    private TextJoiner() {
    }

    public static String join(String first, int firstValue, String second, int secondValue) {
        return first + firstValue + second + secondValue;
    }
}
