/*
 * Rebuilds g_2 values from bundles by kind, supplies a ChunkExtractor, rejects every identifier
 * tuple, and has a release step that only calls EmptyHooks.noOp.
 */
package app.media;

import android.os.Bundle;

import app.chunks.ChunkExtractor;
import app.extractor.ContainerExtractor;
import app.extractor.ContainerExtractorFactory;
import app.media2.EmptyHooks;
import app.tags.ConnectionBase;

import com.applovin.exoplayer2.am;
import com.applovin.exoplayer2.ba;
import com.applovin.exoplayer2.d.h_2;
import com.applovin.exoplayer2.g_2;
import com.applovin.exoplayer2.h.a.a_2;
import com.applovin.exoplayer2.j.c_2;
import com.applovin.exoplayer2.m.b_2;

public final class ReleasableBundleCreator
    implements g_2.a_2, h_2.a_2, ContainerExtractorFactory,
        ConnectionBase.IdFilter {
    /**
     * 0, 1, 3 and 4 each select a specific delegate; 2 has no case of its own, so it and every
     * other value fall to b_2.do__2.
     */
    public final int kind;

    public ReleasableBundleCreator(int i) {
        this.kind = i;
    }

    @Override public final g_2 fromBundle(Bundle bundle) {
        switch (kind) {
            case 0:
                return am.do__2(bundle);
            case 1:
                return ba.a_2.do__2(bundle);
            case 3:
                return a_2.a_3.do__2(bundle);
            case 4:
                return c_2.c_3.if__2(bundle);
            default:
                return b_2.do__2(bundle);
        }
    }

    @Override public final void release() {
        EmptyHooks.noOp();
    }

    @Override public final boolean evaluate(int i, int i2, int i3, int i4, int i5) {
        int defaultValue = ConnectionBase.defaultValue;
        // Always false whatever the five ints, so this filter matches nothing.
        return false;
    }

    @Override public final ContainerExtractor[] createContainerExtractors() {
        // Each call builds a fresh array holding a new ChunkExtractor(0).
        return new ContainerExtractor[]{new ChunkExtractor(0)};
    }
}
