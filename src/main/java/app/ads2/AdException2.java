package app.ads2;

/**
 * The base of a family of ad exceptions that differ only by type; each carries a code (0 unless
 * given) and may carry the exception that caused it.
 */
public class AdException2 extends Exception {
    public final int code;

    public AdException2() {
        this.code = 0;
    }

    public AdException2(int code) {
        this.code = code;
    }

    public AdException2(Throwable cause) {
        super(cause);
        this.code = 0;
    }
}
