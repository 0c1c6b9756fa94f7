package app.ads2;

/**
 * The precondition checks of the video code: Guards.INSTANCE.check(x) throws
 * NullPointerException when x is null, before anything reads from it.
 */
public final class Guards {
    public static final Guards INSTANCE = new Guards();

    public final <T> T check(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }
}
