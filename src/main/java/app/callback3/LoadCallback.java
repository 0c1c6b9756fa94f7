/*
 * Callback with two argument-free outcomes, one for a successful load and one for failure.
 */
package app.callback3;

public interface LoadCallback {
    void onLoaded();
    void onFailed();
}
