package app.ads2;

/**
 * Exposes an on/off flag together with a maximum and minimum size.
 */
public interface Dimensioned {
    public boolean isEnabled();

    public int getMaxSize();

    public int getMinSize();
}
