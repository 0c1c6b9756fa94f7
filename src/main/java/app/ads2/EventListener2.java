/*
 * Callback interface for reporting errors, failures with a message, state changes, progress as
 * current of total, timeouts and completion.
 */
package app.ads2;

public interface EventListener2 {
    public void reportError(Exception exception);

    public void onState(int state);

    public void reportFailure(String message, Exception exception);

    public void onProgress(int current, int total);

    public void onTimeout(long time, boolean flag);

    public void onDone();
}
