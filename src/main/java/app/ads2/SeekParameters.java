package app.ads2;

/**
 * How far a seek may land from the requested position: up to toleranceBeforeUs before it and
 * toleranceAfterUs after it. DEFAULT allows no tolerance, so seeks are exact.
 */
public final class SeekParameters {
    public static final SeekParameters DEFAULT = new SeekParameters(0L, 0L);

    public final long toleranceBeforeUs;
    public final long toleranceAfterUs;

    public SeekParameters(long toleranceBeforeUs, long toleranceAfterUs) {
        AdUtils2.checkArgument(toleranceBeforeUs >= 0);
        AdUtils2.checkArgument(toleranceAfterUs >= 0);
        this.toleranceBeforeUs = toleranceBeforeUs;
        this.toleranceAfterUs = toleranceAfterUs;
    }
}
