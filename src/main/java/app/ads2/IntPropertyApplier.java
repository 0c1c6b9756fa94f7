/*
 * Delivers the int given at construction to each EventListener passed to accept, through
 * onStateChanged.
 */
package app.ads2;

public final class IntPropertyApplier implements Consumer {
    public final int value;

    public IntPropertyApplier(int i, CacheKey2 cacheKey2, CacheKey2 cacheKey22, CacheKey5 messageHandle) {
        this.value = i;
    }

    @Override // app.ads2.Consumer
    public final void accept(Object obj) {
        ((EventListener) obj).onStateChanged(this.value);
    }
}
