package app.ads2;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects the settings of a TrackCapabilities. A new builder holds the defaults: spatializer
 * use, non-seamless adaptation, exceeding renderer capabilities and exceeding video constraints
 * all allowed, and no preferred video codecs.
 */
public final class CapabilitiesBuilder {
    public boolean spatializerEnabled;
    public boolean relaxedAdaptation;
    public boolean decoderSupported;
    public boolean isAllowed;
    public List codecNames;

    public CapabilitiesBuilder(Context context) {
        this.spatializerEnabled = true;
        this.relaxedAdaptation = true;
        this.decoderSupported = true;
        this.isAllowed = true;
        this.codecNames = new ArrayList();
    }
}
