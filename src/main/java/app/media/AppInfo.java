/*
 * Serves several roles from one stateless object: fromBundle rebuilds a g_2 through ac.do__2,
 * createExtractors and the Uri overload supply h_2 extractor arrays, and extract reports the app's
 * target SDK level as text. No method shares state with another, so they can be called in any
 * order.
 */
package app.media;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Bundle;

import app.factories.ExtractorFactories;
import app.info.InfoSource;
import app.versions.VersionComponents;

import com.applovin.exoplayer2.ac;
import com.applovin.exoplayer2.e.h_2;
import com.applovin.exoplayer2.e.i.e_2;
import com.applovin.exoplayer2.e.l_2;
import com.applovin.exoplayer2.g_2;

import java.util.HashMap;
import java.util.Map;

public final class AppInfo
    implements g_2.a_2, l_2, InfoSource,
        VersionComponents.ValueProvider {
    /**
     * Returns a new mutable map holding exactly one entry, type mapped to contentId.
     */
    public static HashMap singletonMap(String type, String contentId) {
        HashMap map = new HashMap();
        map.put(type, contentId);
        return map;
    }

    @Override public final h_2[] createExtractors() {
        return e_2.do__2();
    }

    @Override public final g_2 fromBundle(Bundle bundle) {
        return ac.do__2(bundle);
    }

    @Override
    public final String extract(Context context) {
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        // Example: a targetSdkVersion of 33 yields "33"; a missing ApplicationInfo yields the
        // empty string rather than null.
        return applicationInfo != null ? String.valueOf(applicationInfo.targetSdkVersion) : "";
    }

    @Override public final h_2[] a(Uri uri, Map map) {
        return ExtractorFactories.createExtractors(this, uri, map);
    }
}
