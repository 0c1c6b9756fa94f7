package app.ads2;

/**
 * Something that posts messages to a handler thread.
 */
public interface MessageSink {
}
