package app.ads2;

/** Tells whether an int code is one of the values a field accepts. */
public interface CodeFilter {
    boolean test(int i);
}
