package app.ads2;

/**
 * The player side that delivers a MessageWaiter's message on its playback thread.
 */
public interface MessageSender {
}
