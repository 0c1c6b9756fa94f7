/*
 * Mutable holder for a count, ratio and height; both constructors leave every field zero.
 */
package app.ads2;

public final class Dimensions {
    public int count;
    public float ratio;
    public int height;

    public Dimensions(int i) {
    }

    public Dimensions() {
    }
}
