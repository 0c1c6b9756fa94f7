package app.layout;

/**
 * A widget that holds other widgets (the root of a layout pass).
 */
public class WidgetContainer extends LayoutWidget {
    /** The width, or 0 when the container is gone (visibility 8). */
    public int getWidth() {
        return visibility == 8 ? 0 : width;
    }

    /** The height, or 0 when the container is gone (visibility 8). */
    public int getHeight() {
        return visibility == 8 ? 0 : height;
    }
}
