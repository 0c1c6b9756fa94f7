/*
 * Every callback in this listener is an empty method, so completion, destroy, error and status
 * codes, log lines and payloads passed to it are discarded.
 */
package app.ads2;

public final class NoOpListener2 extends GassClearcutStub {
    @Override
    public final void onComplete() {
    }

    @Override
    public final void onDestroy() {
    }

    @Override
    public final void onErrorCode(int i) {
    }

    @Override
    public final void onLog(app.wrapper.ContextWrapper2 contextWrapper2, String str) {
    }

    @Override
    public final void onPayload(byte[] bArr) {
    }

    @Override
    public final void onStatusCode(int i) {
    }
}
