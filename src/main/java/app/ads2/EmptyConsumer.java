/*
 * Shared no-op consumer; the cast means any argument that is neither a PlayerEventListener nor
 * null throws ClassCastException.
 */
package app.ads2;

public final class EmptyConsumer implements Consumer {
    public static final EmptyConsumer INSTANCE = new EmptyConsumer();

    @Override
    public final void accept(Object obj) {
        PlayerEventListener playerEventListener = (PlayerEventListener) obj;
    }
}
