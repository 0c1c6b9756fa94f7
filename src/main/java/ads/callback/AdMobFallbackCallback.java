package ads.callback;

/**
 * Marks the object an AdMob interstitial failure hands over to (ads.ui.AdManager.fallbackCallback).
 * The AdMob code casts it to ads.dialog.AdManagerSetupCallback to reach the ad manager.
 */
public interface AdMobFallbackCallback {
}
