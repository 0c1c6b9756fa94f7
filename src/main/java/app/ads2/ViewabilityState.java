/*
 * Holder for a page count, a visibility flag and a level, all fixed at construction.
 */
package app.ads2;

public final class ViewabilityState {
    public final int level;
    public final int pageCount;
    public final boolean visible;

    public ViewabilityState(int pageCount, boolean visible, int level) {
        this.pageCount = pageCount;
        this.visible = visible;
        this.level = level;
    }
}
