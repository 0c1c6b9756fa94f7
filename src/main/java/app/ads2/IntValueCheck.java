package app.ads2;

/**
 * Tests an int value.
 */
public interface IntValueCheck {
    boolean test(int value);
}
