/*
 * Immutable record of five integer dimensions, whose getType reports the fixed constant 1752331379
 * to callers.
 */
package app.ads2;

public final class LayoutSpec implements ActivityTask {

    public final int width;
    public final int height;
    public final int depth;
    public final int stride;
    public final int offset;

    public LayoutSpec(int width, int height, int depth, int stride, int offset) {
        this.width = width;
        this.height = height;
        this.depth = depth;
        this.stride = stride;
        this.offset = offset;
    }

    @Override
    public final int getType() {
        return 1752331379;
    }
}
