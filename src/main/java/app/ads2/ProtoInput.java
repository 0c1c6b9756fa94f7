package app.ads2;

/**
 * The field reader that wraps a ProtoReader while a message is parsed from it.
 */
public final class ProtoInput {
}
