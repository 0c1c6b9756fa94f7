package app.ads2;

/** A failed ad request, with the error code reported for it and an optional message. */
public final class AdRequestError extends AdLoadException {
    public AdRequestError(int errorCode) {
        super(errorCode);
    }

    public AdRequestError(int errorCode, String message) {
        super(errorCode, message);
    }
}
