/*
 * Delegates message creation to the first of its factories that supports a type, checking the
 * first and then the second.
 */
package app.measurement;

public final class FallbackMessageFactory implements MessageFactory {
    public final MessageFactory[] factories;

    /**
     * Needs at least two factories unless the first one supports every type asked for; otherwise
     * index 1 is out of bounds.
     */
    public FallbackMessageFactory(MessageFactory... factories) {
        this.factories = factories;
    }

    // Only the first two factories are consulted.
    @Override
    public boolean isSupported(Class messageType) {
        for (int i = 0; i < 2; i++) {
            if (this.factories[i].isSupported(messageType)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Throws UnsupportedOperationException naming the type when neither factory supports it.
     */
    public MessageInfo create(Class messageType) {
        for (int i = 0; i < 2; i++) {
            MessageFactory messageFactory = this.factories[i];
            if (messageFactory.isSupported(messageType)) {
                return messageFactory.create(messageType);
            }
        }
        throw new UnsupportedOperationException("No factory is available for message type: " + messageType.getName());
    }
}
