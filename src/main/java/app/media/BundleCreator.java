/*
 * Combines three roles in one object: rebuilding a g_2 from a Bundle, testing whether a cursor has
 * another row, and supplying a single FrameExtractor as container extractor. The kind passed to
 * the constructor only affects fromBundle.
 */
package app.media;

import android.database.Cursor;
import android.os.Bundle;

import app.extractor.ContainerExtractor;
import app.extractor.ContainerExtractorFactory;
import app.frames.FrameExtractor;
import app.storage.LoadCallback;

import com.applovin.exoplayer2.an;
import com.applovin.exoplayer2.g_2;
import com.applovin.exoplayer2.h.ac;
import com.applovin.exoplayer2.j.i_2;
import com.applovin.exoplayer2.x_2;

public final class BundleCreator
    implements g_2.a_2, LoadCallback.EvalSnapshot,
        ContainerExtractorFactory {
    /**
     * 0, 1 and 2 select an.e_2, ac and i_2 in fromBundle; any other value falls through to
     * x_2.if__2.
     */
    public final int kind;

    public BundleCreator(int i) {
        this.kind = i;
    }

    @Override public final g_2 fromBundle(Bundle bundle) {
        switch (kind) {
            case 0:
                return an.e_2.do__2(bundle);
            case 1:
                return ac.do__2(bundle);
            case 2:
                return i_2.do__2(bundle);
            default:
                return x_2.if__2(bundle);
        }
    }

    @Override public final Object apply(Object receiver) {
        Cursor cursor = (Cursor) receiver;
        // Advances the cursor as a side effect and returns the result boxed as a Boolean, true
        // only if a row was reached.
        return cursor.moveToNext();
    }

    @Override public final ContainerExtractor[] createContainerExtractors() {
        // A new array and a new FrameExtractor are made on every call.
        return new ContainerExtractor[]{new FrameExtractor(0)};
    }
}
