/*
 * Fixed snapshot of an ad request builder's values, taken field by field in the constructor so
 * later changes to the builder's fields don't reach it.
 */
package app.ads2;

public final class ConfigValues {
    public final int adFormat;
    public final long elapsedTime;
    public final boolean testMode;
    public final int connectionType;
    public final int orientation;
    public final int networkState;
    public final String adSourceName;
    public final String responseId;
    public final String contentUrl;
    public final String adUnitPath;
    public final String exceptionTrace;
    public final String exceptionHash;
    public final String contentId;

    public ConfigValues(AdRequestBuilder2 adRequestBuilder2) {
        this.adFormat = adRequestBuilder2.adFormat;
        // The elapsed time is finishTime minus loadTime, e.g. 1500 - 1200 = 300; it is negative if
        // finishTime is earlier than loadTime.
        this.elapsedTime = adRequestBuilder2.finishTime - adRequestBuilder2.loadTime;
        this.testMode = adRequestBuilder2.testMode;
        this.connectionType = adRequestBuilder2.connectionType;
        this.orientation = adRequestBuilder2.orientation;
        this.networkState = adRequestBuilder2.networkState;
        this.adSourceName = adRequestBuilder2.adSourceName;
        this.responseId = adRequestBuilder2.responseId;
        this.contentUrl = adRequestBuilder2.contentUrl;
        this.adUnitPath = adRequestBuilder2.adUnitPath;
        this.exceptionTrace = adRequestBuilder2.exceptionTrace;
        this.exceptionHash = adRequestBuilder2.exceptionHash;
        this.contentId = adRequestBuilder2.contentId;
    }
}
