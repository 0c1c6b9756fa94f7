/*
 * Task holding a width, a height and a depth, whose getType always returns the fixed value
 * 1751742049.
 */
package app.ads2;

public final class VersionedRecord implements ActivityTask {
    public final int depth;
    public final int height;
    public final int width;

    public VersionedRecord(int width, int height, int depth) {
        this.width = width;
        this.height = height;
        this.depth = depth;
    }

    @Override
    public final int getType() {
        return 1751742049;
    }
}
