/*
 * Reports which package installed the app, supplies default h_2 extractors and a PageExtractor,
 * and rebuilds a g_2 from a bundle. It also holds string helpers that join a prefix to a number, a
 * fragment or a second string; the helpers share no state with the instance methods.
 */
package app.media;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.extractor.ContainerExtractor;
import app.extractor.ContainerExtractorFactory;
import app.factories.ExtractorFactories;
import app.pages.PageExtractor;
import app.versions.VersionComponents;

import com.applovin.exoplayer2.aj;
import com.applovin.exoplayer2.e.h_2;
import com.applovin.exoplayer2.e.l_2;
import com.applovin.exoplayer2.g_2;
import com.google.firebase.FirebaseCommonRegistrar;

import java.util.Map;

public final class InstallerInfo
    implements g_2.a_2, l_2, ContainerExtractorFactory,
        VersionComponents.ValueProvider {
    public static String appendLong(String prefix, long value) {
        return new StringBuilder(prefix).append(value).toString();
    }

    /**
     * The fragment is appended through its string form, so a null fragment appears as the text
     * "null".
     */
    public static String appendFragment(String prefix, Fragment fragment, String suffix) {
        return new StringBuilder(prefix).append(fragment).append(suffix).toString();
    }

    /**
     * Writes into the caller's builder, so its content is changed as well as returned; example:
     * builder "id=", 42 and ";" gives "id=42;".
     */
    public static String appendLongAndString(StringBuilder sb, long value, String str) {
        sb.append(value);
        sb.append(str);
        return sb.toString();
    }

    /**
     * Returns the builder rather than a String so callers can keep appending.
     */
    public static StringBuilder concatPair(String first, String second) {
        StringBuilder sb = new StringBuilder();
        sb.append(first);
        sb.append(second);
        return sb;
    }

    @Override public final h_2[] createExtractors() {
        return ExtractorFactories.defaultExtractors();
    }

    @Override public final ContainerExtractor[] createContainerExtractors() {
        return new ContainerExtractor[]{new PageExtractor()};
    }

    @Override public final g_2 fromBundle(Bundle bundle) {
        return aj.if__2(bundle);
    }

    @Override public final String extract(Context context) {
        // Looks up the installer recorded for this app's own package name.
        String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
        // A null installer yields the empty string; otherwise the name goes through
        // FirebaseCommonRegistrar.do__2 before being returned.
        return installerPackageName != null ? FirebaseCommonRegistrar.do__2(installerPackageName) : "";
    }

    @Override public final h_2[] a(Uri uri, Map map) {
        return ExtractorFactories.createExtractors(this, uri, map);
    }
}
