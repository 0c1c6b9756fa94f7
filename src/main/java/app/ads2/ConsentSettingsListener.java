/*
 * Turns a consent JSON object into a state code and timestamp for the ConsentStore.
 */
package app.ads2;

import org.json.JSONObject;

public final class ConsentSettingsListener implements JsonCallback {

    public final ConsentStoreHolder settings;

    public ConsentSettingsListener(ConsentStoreHolder settings) {
        this.settings = settings;
    }

    @Override
    public void handle(JSONObject json) {
        long timestamp = json.optLong("timestamp");
        // npa_reset takes priority: a reset gives -1, otherwise npa true gives 1 and anything else
        // 0. Missing keys read as false, and a missing timestamp reads as 0.
        int state = json.optBoolean("npa_reset") ? -1 : json.optBoolean("npa") ? 1 : 0;
        ((ConsentStore) settings.target).updateConsent(state, timestamp);
    }
}
