package app.ads2;

/** Accepts or rejects an int type value. */
public interface IntFilter {
    boolean test(int type);
}
