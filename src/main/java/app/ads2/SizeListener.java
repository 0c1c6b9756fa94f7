package app.ads2;

/** Told the new width and height when an ad's size changes. */
public interface SizeListener {
    void onSizeChanged(int width, int height);
}
