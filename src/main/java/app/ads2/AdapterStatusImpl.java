/*
 * Holds an adapter's initialization state, description and latency for the ads SDK's AdapterStatus
 * interface, and returns each exactly as it was given to the constructor.
 */
package app.ads2;

import com.google.android.gms.ads.initialization.AdapterStatus;

public final class AdapterStatusImpl implements AdapterStatus {
    public final String description;
    public final int latency;
    public final AdapterStatus.State state;

    /**
     * The values are not checked, so a null state or description is returned as null by its
     * getter.
     */
    public AdapterStatusImpl(AdapterStatus.State state, String str, int i) {
        this.state = state;
        this.description = str;
        this.latency = i;
    }

    @Override // com.google.android.gms.ads.initialization.AdapterStatus
    public final String getDescription() {
        return this.description;
    }

    @Override // com.google.android.gms.ads.initialization.AdapterStatus
    public final AdapterStatus.State getInitializationState() {
        return this.state;
    }

    @Override // com.google.android.gms.ads.initialization.AdapterStatus
    public final int getLatency() {
        return this.latency;
    }
}
