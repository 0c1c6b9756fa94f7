package request;

/**
 * What one SCAR ad request names: the placement (ad unit) the ad is loaded for.
 */
public final class AdRequestData {
    public final String placementId;

    public AdRequestData(String placementId) {
        this.placementId = placementId;
    }
}
