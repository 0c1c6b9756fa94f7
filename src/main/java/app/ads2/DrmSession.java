package app.ads2;

/**
 * The DRM session a SampleQueue opens for samples whose format carries DRM init data. Protected
 * content is not played here, so the session is always in its error state: error is the
 * exception a reader rethrows, and samples of the session are not handed out.
 */
public final class DrmSession {
    public final CodedIoException error;

    public DrmSession(CodedIoException error) {
        this.error = error;
    }
}
