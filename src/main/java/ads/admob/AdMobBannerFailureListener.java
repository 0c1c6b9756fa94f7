package ads.admob;

/**
 * Marks the object an AdMob banner failure hands over to (ads.ui.AdManager.showCallback).
 * SafeBannerAdListener casts it to ads.dialog.AdManager.AdHostBinding to reach the ad manager.
 */
public interface AdMobBannerFailureListener {
}
