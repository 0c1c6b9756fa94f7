package app.ads2;

/**
 * The SDK's process-wide app state, as ThreadPoolFactory's kind 1 makes it; DispatchTask2 reads
 * initMarker only so this class is loaded first. Its behaviour (initialize, reportError, the CSI
 * reporter) is CsiReporterFactory's, which stands for the same object and is not built yet; this
 * holds none of it.
 */
public final class SharedState {
    public static final int initMarker = 0;

    public SharedState() {
    }
}
