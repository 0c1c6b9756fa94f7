/*
 * Final MultimapValueIterator subclass that only passes its MultiMap to the superclass
 * constructor.
 */
package app.ads2;

public final class ChannelWrapper extends MultimapValueIterator {
    public ChannelWrapper(MultiMap cleanerImpl) {
        super(cleanerImpl);
    }
}
