package app.ads2;

import java.io.IOException;

/**
 * Thrown when protocol message bytes cannot be parsed; the static factories build the standard
 * failures.
 */
public class ParseException extends IOException {
    public ParseException(String description) {
        super(description);
    }

    public static ParseException truncatedMessage() {
        return new ParseException("While parsing a protocol message, the input ended unexpectedly in the middle of a field.  This could mean either that the input has been truncated or that an embedded message misreported its own length.");
    }

    public static ParseException negativeSize() {
        return new ParseException("CodedInputStream encountered an embedded string or message which claimed to have negative size.");
    }

    public static ParseException malformedVarint() {
        return new ParseException("CodedInputStream encountered a malformed varint.");
    }

    public static ParseException invalidUtf8() {
        return new ParseException("Protocol message had invalid UTF-8.");
    }

    /** The UTF-8 decoder's failure: invalid UTF-8. */
    public static ParseException create() {
        return invalidUtf8();
    }

    /** A limit that overflows: the message cannot be parsed. */
    public static ParseException invalidLimit() {
        return new ParseException("Failed to parse the message.");
    }

    /** A stored field with a wire type that cannot occur. */
    public static ParseException message() {
        return new ParseException("Protocol message tag had invalid wire type.");
    }
}
