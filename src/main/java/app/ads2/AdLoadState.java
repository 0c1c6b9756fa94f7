/*
 * The three states an ad load is tracked in: requested, loaded or failed.
 */
package app.ads2;

public enum AdLoadState {
    AD_REQUESTED,
    AD_LOADED,
    AD_LOAD_FAILED
}
