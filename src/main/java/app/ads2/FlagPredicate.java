package app.ads2;

/** A test on an int flag or error code. */
public interface FlagPredicate {
    boolean test(int errorCode);
}
