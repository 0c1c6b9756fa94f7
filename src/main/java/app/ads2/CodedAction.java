package app.ads2;

/**
 * One of a family of shared instances (AppConfig holds them), told apart by code.
 */
public final class CodedAction {
    public final int code;

    public CodedAction(int code) {
        this.code = code;
    }
}
