package app.ads2;

/** Tests an int value, for example a status code. */
public interface IntMatcher {
    boolean test(int value);
}
