/*
 * Callback interface that receives the InterruptedException when an interruption is reported.
 */
package app.callback3;

public interface InterruptCallback {

    void onInterrupted(InterruptedException exception);

}
