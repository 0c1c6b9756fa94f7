/*
 * IOException raised while parsing protocol messages. Static factories build it with fixed
 * messages for invalid UTF-8, a general parse failure, an embedded length that is negative, and
 * input that ends in the middle of a field.
 */
package app.measurement;

import java.io.IOException;

public class InvalidProtocolBufferException extends IOException {
    /**
     * Set to 0 in the static block; UnknownFieldSet reads it into a local just before it throws on
     * an unknown wire type.
     */
    public static final int RESERVED;

    static {
        RESERVED = 0;
    }

    public InvalidProtocolBufferException(String str) {
        super(str);
    }

    public static InvalidProtocolBufferException invalidUtf8() {
        return new InvalidProtocolBufferException("Protocol message had invalid UTF-8.");
    }

    public static InvalidProtocolBufferException parseFailure() {
        return new InvalidProtocolBufferException("Failed to parse the message.");
    }

    public static InvalidProtocolBufferException negativeSize() {
        return new InvalidProtocolBufferException("CodedInputStream encountered an embedded string or message which claimed to have negative size.");
    }

    public static InvalidProtocolBufferException truncatedMessage() {
        return new InvalidProtocolBufferException("While parsing a protocol message, the input ended unexpectedly in the middle of a field.  This could mean either that the input has been truncated or that an embedded message misreported its own length.");
    }
}
