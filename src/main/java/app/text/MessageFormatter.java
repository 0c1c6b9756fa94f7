package app.text;

/** Builds index messages such as "Index:5, Size:3" from alternating texts and numbers. */
public final class MessageFormatter {
    private MessageFormatter() {
    }

    public static String format(String first, int firstValue, String second, int secondValue) {
        return first + firstValue + second + secondValue;
    }
}
