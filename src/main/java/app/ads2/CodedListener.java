package app.ads2;

/**
 * One of a family of shared instances (AppConfig holds them), told apart by code.
 */
public final class CodedListener {
    public final int code;

    public CodedListener(int code) {
        this.code = code;
    }
}
