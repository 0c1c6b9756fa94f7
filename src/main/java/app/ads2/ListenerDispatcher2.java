/*
 * Delivers a position discontinuity to a PlayerEventListener, passing the stored code and then the
 * first and second CacheKey2 values in that order.
 */
package app.ads2;

public final class ListenerDispatcher2 implements EventConsumer
{
    public final CacheKey2 first;
    public final int code;
    public final CacheKey2 second;

    public ListenerDispatcher2(final int code, final CacheKey2 first, final CacheKey2 second) {
        this.code = code;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void accept(final Object o) {
        final PlayerEventListener listener = (PlayerEventListener)o;
        final int value = ConfigConstants2.VALUE;
        listener.onPositionDiscontinuity(this.code, this.first, this.second);
    }
}
