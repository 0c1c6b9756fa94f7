package app.ads2;

/**
 * Keeps a StepController, a payload, a RequestDescriptor and a version number together in final
 * fields, with no behaviour of its own.
 */
public final class RequestHolder3 {
    public final RequestDescriptor descriptor;
    public final StepController metadata;
    public final Object payload;
    public final int version;

    public RequestHolder3(StepController stepController, Object payload, RequestDescriptor descriptor, int version) {
        this.metadata = stepController;
        this.payload = payload;
        this.descriptor = descriptor;
        this.version = version;
    }
}
