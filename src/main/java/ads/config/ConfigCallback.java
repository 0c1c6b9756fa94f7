/*
 * Marker interface with no methods; ActionRunnable casts its instances to SplashCallbackAdapter.
 */
package ads.config;

public interface ConfigCallback {
}
