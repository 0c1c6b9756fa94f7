package app.ads2;

/**
 * The native ad's reporting policy as the impression code reads it: whether the SDK itself
 * reports the ad's impression to the ad's page ("onSdkImpression").
 */
public class PolicyValidator {
    public final boolean sdkImpressionReporting;

    public PolicyValidator(boolean sdkImpressionReporting) {
        this.sdkImpressionReporting = sdkImpressionReporting;
    }

    public final boolean shouldReport() {
        return sdkImpressionReporting;
    }
}
