/*
 * Declares a single completion callback that takes no argument and returns no result.
 */
package app.ads2;

public interface Callback3 {
    void onFinished();
}
