package app.ads2;

/**
 * What the protobuf runtime needs to know about a message type: its syntax (1 for proto2, 2 for
 * proto3), whether it is proto2, and its default instance.
 */
public interface MessageInfoSource extends TypeAdapter {
    int getSyntax();

    boolean isProto2();

    RequestBuilder2 getRequestBuilder();
}
