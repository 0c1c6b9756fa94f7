package app.request;

/**
 * What one SCAR ad request names: the key (ad unit) the ad is loaded for.
 */
public final class AdRequest {
    public final String adKey;

    public AdRequest(String adKey) {
        this.adKey = adKey;
    }
}
