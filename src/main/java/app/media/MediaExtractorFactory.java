/*
 * Implements three callback interfaces, g_2.a_2, l_2 and ComponentCreator, by passing each call
 * straight to a static method elsewhere. It also adds two static helpers, one for building strings
 * and one for picking Java system property keys. It holds no state, so one instance can serve
 * every callback.
 */
package app.media;

import android.net.Uri;
import android.os.Bundle;

import app.components.ComponentCreator;
import app.components.ConnectionCallbacksAdapter;
import app.factories.ExtractorFactories;

import com.applovin.exoplayer2.ab;
import com.applovin.exoplayer2.e.h_2;
import com.applovin.exoplayer2.e.i.ac;
import com.applovin.exoplayer2.e.l_2;
import com.applovin.exoplayer2.g_2;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;

import java.util.Map;

public final class MediaExtractorFactory implements g_2.a_2, l_2, ComponentCreator {
    /**
     * Returns a fresh builder already holding str; a null str is appended as the text "null".
     */
    public static StringBuilder newStringBuilder(String str) {
        return new StringBuilder().append(str);
    }

    /**
     * Maps 1 through 28 onto standard Java system property key names and returns only the key,
     * reading no property value. Any other index, 0 included, throws a NullPointerException from
     * throw null.
     */
    public static String getSystemProperty(int index) {
        switch (index) {
            case 1:
                return "java.version";
            case 2:
                return "java.vendor";
            case 3:
                return "java.vendor.url";
            case 4:
                return "java.home";
            case 5:
                return "java.vm.specification.version";
            case 6:
                return "java.vm.specification.vendor";
            case 7:
                return "java.vm.specification.name";
            case 8:
                return "java.vm.version";
            case 9:
                return "java.vm.vendor";
            case 10:
                return "java.vm.name";
            case 11:
                return "java.specification.version";
            case 12:
                return "java.specification.vendor";
            case 13:
                return "java.specification.name";
            case 14:
                return "java.class.version";
            case 15:
                return "java.class.path";
            case 16:
                return "java.library.path";
            case 17:
                return "java.io.tmpdir";
            case 18:
                return "java.compiler";
            case 19:
                return "java.ext.dirs";
            case 20:
                return "os.name";
            case 21:
                return "os.arch";
            case 22:
                return "os.version";
            case 23:
                return "file.separator";
            case 24:
                return "path.separator";
            case 25:
                return "line.separator";
            case 26:
                return "user.name";
            case 27:
                return "user.home";
            case 28:
                return "user.dir";
            default:
                throw null;
        }
    }

    @Override
    public h_2[] a(Uri uri, Map map) {
        // Passes this factory itself along with the uri and map, and returns whatever array
        // ExtractorFactories.createExtractors builds.
        return ExtractorFactories.createExtractors(this, uri, map);
    }

    @Override
    public h_2[] createExtractors() {
        // Returns the array from ac.do__2 as is.
        return ac.do__2();
    }

    @Override
    public g_2 fromBundle(Bundle bundle) {
        // Rebuilds the object by handing the whole bundle to ab.c_2.do__2.
        return ab.c_2.do__2(bundle);
    }

    @Override
    public Object createComponent(ConnectionCallbacksAdapter adapter) {
        // Hands the adapter to FirebaseInstallationsRegistrar.do__2 and returns its result
        // unchanged.
        return FirebaseInstallationsRegistrar.do__2(adapter);
    }
}
