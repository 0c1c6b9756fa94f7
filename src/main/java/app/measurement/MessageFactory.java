package app.measurement;

/**
 * Gives the {@link MessageInfo} of the message classes it supports.
 */
public interface MessageFactory {
    boolean isSupported(Class messageClass);

    MessageInfo create(Class messageClass);
}
