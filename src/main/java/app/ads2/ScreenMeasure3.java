package app.ads2;

/**
 * The object an AdFactory3 creates; its callers use no members of it.
 */
public class ScreenMeasure3 {
}
