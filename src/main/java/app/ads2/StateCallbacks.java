package app.ads2;

/**
 * Wake-up callbacks a renderer gives to the player's internal side: markReady when the renderer
 * may rest until woken, onLoadStarted when it has work again.
 */
public interface StateCallbacks {
    void markReady();

    void onLoadStarted();
}
