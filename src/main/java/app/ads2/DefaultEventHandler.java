/*
 * For every handled result, ignores both arguments and posts empty message 22 to the messenger
 * held in the session's state.
 */
package app.ads2;

public final class DefaultEventHandler implements ResultHandler2 {
    public final PlayerSession sessionHolder;

    public DefaultEventHandler(PlayerSession session) {
        this.sessionHolder = session;
    }

    @Override
    public final void handle(PlayerCallbacks playerCallbacks, IndexedSequence indexedSequence) {
        ((HandlerMessenger) ((SessionState) this.sessionHolder.state).messenger).sendEmptyMessage(22);
    }
}
