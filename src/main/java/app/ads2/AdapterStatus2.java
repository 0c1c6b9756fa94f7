package app.ads2;

import com.google.android.gms.ads.internal.client.zzba;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Represents the status of a particular mediation adapter.
 */
public final class AdapterStatus2 {

    /**
     * Class name of the mediation adapter.
     */
    public final String adapterClassName;

    /**
     * SDK version of the mediation adapter; only written to JSON when its flag is on.
     */
    public final String sdkVersion;

    /**
     * Version of the mediation adapter.
     */
    public final String version;

    /**
     * Current status of the mediation adapter.
     */
    public final int status;

    /**
     * Current description of the mediation adapter.
     */
    public final String description;

    /**
     * Latency of the initialization call.
     */
    public final int initializationLatencyMillis;

    /**
     * Whether the adapter supports initialization; only written to JSON when its flag is on.
     */
    public final boolean supportsInitialization;

    /**
     * Builds the JSON form. The sdkVersion and supportsInitialization keys appear only when their
     * flags read true, so readers must treat both as optional.
     */
    public final JSONObject toJson() throws JSONException {
        JSONObject jSONObject = new JSONObject();
        // JSONObject.put with a null value removes the key, so a null string field is left out of
        // the JSON entirely.
        jSONObject.put("adapterClassName", this.adapterClassName);
        jSONObject.put("version", this.version);
        
        // The flag value is unboxed from Boolean, so a null value would throw NullPointerException
        // here.
        if ((Boolean) zzba.zzc().getValue(AdConstants.REPORT_SDK_VERSION)) {
            jSONObject.put("sdkVersion", this.sdkVersion);
        }
        jSONObject.put("status", this.status);
        jSONObject.put("description", this.description);
        jSONObject.put("initializationLatencyMillis", this.initializationLatencyMillis);
        
        if ((Boolean) zzba.zzc().getValue(AdConstants.REPORT_SUPPORTS_INITIALIZATION)) {
            jSONObject.put("supportsInitialization", this.supportsInitialization);
        }
        return jSONObject;
    }

    /**
     * Stores the values as given, with no null or range checks.
     */
    public AdapterStatus2(String adapterClassName, String sdkVersion, String version, int status, String description, int initializationLatencyMillis, boolean supportsInitialization) {
        this.adapterClassName = adapterClassName;
        this.sdkVersion = sdkVersion;
        this.version = version;
        this.status = status;
        this.description = description;
        this.initializationLatencyMillis = initializationLatencyMillis;
        this.supportsInitialization = supportsInitialization;
    }
}
