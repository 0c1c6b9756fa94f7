/*
 * Offers time and string-joining helpers and a one-element iterator of coroutine main dispatcher
 * factories; as an instance it also supplies extractor arrays, a PacketExtractor and g_2 values
 * rebuilt from bundles. joinStrings returns a builder that Logs.checkParameter extends with the
 * parameter name.
 */
package app.media;

import android.net.Uri;
import android.os.Bundle;

import app.extractor.ContainerExtractor;
import app.extractor.ContainerExtractorFactory;
import app.factories.ExtractorFactories;
import app.packets.PacketExtractor;

import com.applovin.exoplayer2.ab;
import com.applovin.exoplayer2.e.h_2;
import com.applovin.exoplayer2.e.i.a_2;
import com.applovin.exoplayer2.e.l_2;
import com.applovin.exoplayer2.g_2;

import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.Map;
import java.util.ServiceConfigurationError;

import kotlinx.coroutines.android.AndroidDispatcherFactory;
import kotlinx.coroutines.internal.MainDispatcherFactory;

public final class Utils implements g_2.a_2, l_2, ContainerExtractorFactory {
    public static long currentTime() {
        // Milliseconds since the Unix epoch from the wall clock, so the value can jump if the
        // system time is changed.
        return new Date().getTime();
    }

    /**
     * Returns the builder rather than a String so the caller can append more before converting.
     */
    public static StringBuilder joinStrings(String first, String second, String third, String fourth, String fifth) {
        return new StringBuilder(first).append(second).append(third).append(fourth).append(fifth);
    }

    public static String concatStrings(String first, String second) {
        return new StringBuilder(first).append(second).toString();
    }

    @Override public final h_2[] createExtractors() {
        return a_2.do__2();
    }

    public static Iterator serviceIterator() {
        // Iterates a fixed-size list holding one AndroidDispatcherFactory; the iterator's remove
        // is unsupported.
        try {
            return Arrays.asList(new MainDispatcherFactory[]{new AndroidDispatcherFactory()}).iterator();
        } catch (Throwable t) {
            // Any failure while building the factory, errors included, becomes a
            // ServiceConfigurationError carrying the original message and cause.
            throw new ServiceConfigurationError(t.getMessage(), t);
        }
    }

    @Override public final h_2[] a(Uri uri, Map map) {
        return ExtractorFactories.createExtractors(this, uri, map);
    }

    @Override public final g_2 fromBundle(Bundle bundle) {
        return ab.do__2(bundle);
    }

    @Override public final ContainerExtractor[] createContainerExtractors() {
        return new ContainerExtractor[]{new PacketExtractor()};
    }
}
