/*
 * ParseException raised for a protocol message tag whose wire type is invalid, always with the
 * same message.
 */
package app.ads2;

public final class WireTypeException extends ParseException {
    public WireTypeException() {
        super("Protocol message tag had invalid wire type.");
    }
}
