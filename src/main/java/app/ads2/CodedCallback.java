package app.ads2;

/**
 * One of a family of shared instances (AppConfig holds them), told apart by code.
 */
public final class CodedCallback {
    public final int code;

    public CodedCallback(int code) {
        this.code = code;
    }
}
