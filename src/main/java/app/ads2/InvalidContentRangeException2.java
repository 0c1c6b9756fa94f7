/*
 * Network exception whose message carries the rejected content range.
 */
package app.ads2;

public final class InvalidContentRangeException2 extends NetworkException {
    public InvalidContentRangeException2(String str) {
        // String.valueOf turns a null range into the text null rather than throwing.
        super("Invalid content range: ".concat(String.valueOf(str)), 2000, 1);
    }
}
