package app.factories;

import android.net.Uri;

import com.applovin.exoplayer2.e.h_2;
import com.applovin.exoplayer2.e.l_2;

import java.util.Map;

public final class ExtractorFactories {
    private ExtractorFactories() {
    }

    /**
     * The extractors for a URI and its response headers: by default the factory's own list, which
     * depends on neither.
     */
    public static h_2[] createExtractors(l_2 factory, Uri uri, Map responseHeaders) {
        return factory.createExtractors();
    }

    /** The empty factory's list: no extractors. */
    public static h_2[] defaultExtractors() {
        return new h_2[0];
    }
}
