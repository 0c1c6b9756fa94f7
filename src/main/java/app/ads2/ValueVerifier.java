package app.ads2;

/**
 * Verifies an int value.
 */
public interface ValueVerifier {
    boolean test(int value);
}
