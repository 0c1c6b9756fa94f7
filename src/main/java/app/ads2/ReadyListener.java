/*
 * A Task4 subtype that adds one no-argument onReady callback.
 */
package app.ads2;

public interface ReadyListener extends Task4 {
    void onReady();
}
