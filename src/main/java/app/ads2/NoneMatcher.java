/*
 * Character filter that rejects every character. Callers share the single INSTANCE.
 */
package app.ads2;

public final class NoneMatcher extends CharFilter {
    public static final NoneMatcher INSTANCE = new NoneMatcher();

    @Override
    public final boolean matches(char c) {
        return false;
    }
}
