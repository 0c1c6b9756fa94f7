/*
 * Forwards state callbacks to a ViewStateOwner: markReady sets its ready flag, and onLoadStarted
 * sends empty message 2 through its messenger, cast to HandlerMessenger.
 */
package app.ads2;

public final class ViewStateCallbacks implements StateCallbacks {
    public final ViewStateOwner owner;

    public ViewStateCallbacks(ViewStateOwner owner) {
        this.owner = owner;
    }

    @Override
    public final void markReady() {
        this.owner.ready = true;
    }

    @Override
    public final void onLoadStarted() {
        ((HandlerMessenger) this.owner.messenger).sendEmptyMessage(2);
    }
}
