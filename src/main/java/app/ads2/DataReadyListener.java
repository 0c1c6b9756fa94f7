/*
 * Callback invoked with an AdPayload once its data is ready.
 */
package app.ads2;

public interface DataReadyListener {
    void onDataReady(AdPayload data);
}
