/*
 * Signals wrapper with two constructors; the signal-source constructor passes null as the second
 * argument.
 */
package app.ads2;

public final class ContextRequest extends AdSignalsWrapper {
    public ContextRequest(AdRequestInfo requestInfo, AdViewWrapper adViewWrapper) {
        super(requestInfo, adViewWrapper);
    }

    public ContextRequest(SignalSource signalSource) {
        super(signalSource, null);
    }
}
