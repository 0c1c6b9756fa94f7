package app.measurement2;

/**
 * The stored record of one app: its id and the app instance id generated for it.
 */
public final class MeasurementRecord {
    public final String appId;
    public String appInstanceId;
    public ConsentSettings consent = ConsentSettings.DEFAULT;

    public MeasurementRecord(String appId, String appInstanceId) {
        this.appId = appId;
        this.appInstanceId = appInstanceId;
    }

    public final String getAppInstanceId() {
        return this.appInstanceId;
    }
}
