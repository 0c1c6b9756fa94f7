package app.measurement;

/**
 * Gives the {@link MessageInfo} of the message classes it supports.
 */
public interface MessageInfoSource {
    boolean isSupported(Class<?> messageClass);

    MessageInfo messageInfoFor(Class<?> messageClass);
}
