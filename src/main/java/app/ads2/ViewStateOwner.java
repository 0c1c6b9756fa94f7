package app.ads2;

/**
 * The player's internal side as ViewStateCallbacks sees it: ready records that a renderer asked
 * to rest, and messenger is the handler its work messages go through (message 2 asks it to do
 * some work).
 */
public final class ViewStateOwner {
    public volatile boolean ready;
    public MessageSink messenger;
}
