// Stand-in for a class of AppLovin's bundled ExoPlayer (minified name e.l_2): a factory of media extractors.
package com.applovin.exoplayer2.e;

import android.net.Uri;
import java.util.Map;

public interface l_2 {
    h_2[] createExtractors();

    h_2[] a(Uri uri, Map map);
}
