package graphics;

/**
 * Color helpers.
 */
public final class Colors {
    private Colors() {
    }

    /**
     * Returns color with its alpha component replaced by alpha (0-255); the RGB part is kept.
     */
    public static int withAlpha(int color, int alpha) {
        if (alpha < 0 || alpha > 255) {
            throw new IllegalArgumentException("alpha must be between 0 and 255.");
        }
        return (color & 0x00FFFFFF) | (alpha << 24);
    }
}
