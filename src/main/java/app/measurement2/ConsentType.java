package app.measurement2;

/**
 * Enumeration of consent types for consent status tracking.
 */
public enum ConsentType {
    AD_STORAGE("ad_storage"),
    ANALYTICS_STORAGE("analytics_storage");

    /**
     * Same order as the declarations. Keep it in step when adding a constant.
     */
    public static final ConsentType[] values = {AD_STORAGE, ANALYTICS_STORAGE};
    public final String stringValue;

    ConsentType(String stringValue) {
        this.stringValue = stringValue;
    }
}
