/*
 * Converts a failure into a fallback value: the input is cast to Exception, logged through
 * AdLogger.errorWithThrowable and replaced by a new FallbackResult(null, 1); non-Exception input
 * throws ClassCastException.
 */
package app.ads2;

public final class ErrorFallbackFunction implements Transformer {
    public static final ErrorFallbackFunction INSTANCE = new ErrorFallbackFunction();

    @Override // app.ads2.Transformer
    public final Object transform(Object input) {
        Exception e = (Exception) input;
        AdLogger.errorWithThrowable("", e);
        FallbackResult idAndIsAdLimitTrackingEnabled = new FallbackResult(null, 1);
        return idAndIsAdLimitTrackingEnabled;
    }
}
