package app.ads2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The settings a track selector applies: whether the spatializer may constrain audio
 * (spatializerEnabled), whether video may adapt non-seamlessly (relaxedAdaptation), whether
 * renderer capabilities (decoderSupported) and video constraints (isAllowed) may be exceeded when
 * nothing else fits, and the preferred video MIME types in order (codecNames).
 */
public final class TrackCapabilities {
    public static final int DEFAULT_VALUE = 0;

    public final boolean spatializerEnabled;
    public final boolean relaxedAdaptation;
    public final boolean decoderSupported;
    public final boolean isAllowed;
    public final List codecNames;

    public TrackCapabilities(CapabilitiesBuilder builder) {
        this.spatializerEnabled = builder.spatializerEnabled;
        this.relaxedAdaptation = builder.relaxedAdaptation;
        this.decoderSupported = builder.decoderSupported;
        this.isAllowed = builder.isAllowed;
        this.codecNames = Collections.unmodifiableList(new ArrayList(builder.codecNames));
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        TrackCapabilities other = (TrackCapabilities) obj;
        return this.spatializerEnabled == other.spatializerEnabled
                && this.relaxedAdaptation == other.relaxedAdaptation
                && this.decoderSupported == other.decoderSupported
                && this.isAllowed == other.isAllowed
                && this.codecNames.equals(other.codecNames);
    }

    @Override
    public int hashCode() {
        int result = 31 + (this.spatializerEnabled ? 1 : 0);
        result = 31 * result + (this.relaxedAdaptation ? 1 : 0);
        result = 31 * result + (this.decoderSupported ? 1 : 0);
        result = 31 * result + (this.isAllowed ? 1 : 0);
        return 31 * result + this.codecNames.hashCode();
    }
}
