/*
 * Checked exception created from either a message or a wrapped cause.
 */
package app.ads2;

public final class ParseException2 extends Exception {
    public ParseException2(String str) {
        super(str);
    }

    public ParseException2(Throwable th) {
        super(th);
    }
}
