/*
 * Answers whether a cursor has any rows, forwards an event by calling b() on a receiver, and
 * rebuilds g_2 values from bundles, with kind choosing the delegate.
 */
package app.media;

import android.database.Cursor;
import android.os.Bundle;

import app.format.DataFormat;
import app.storage.LoadCallback;

import com.applovin.exoplayer2.ak;
import com.applovin.exoplayer2.an;
import com.applovin.exoplayer2.ba;
import com.applovin.exoplayer2.g_2;
import com.applovin.exoplayer2.h.a.a_2;
import com.applovin.exoplayer2.l.p_2;

public final class CountChecker
    implements g_2.a_2, p_2.a_2,
        LoadCallback.EvalSnapshot {
    /**
     * 0 builds a new ak from the bundle, 1 uses ba.do__2, and every other value uses a_2.do__2.
     */
    public final int kind;

    public CountChecker(int i) {
        this.kind = i;
    }

    /**
     * The receiver must be an an.b_2; anything else fails with ClassCastException.
     */
    @Override public final void invoke(Object receiver) {
        ((an.b_2) receiver).b();
    }

    @Override public final g_2 fromBundle(Bundle bundle) {
        switch (kind) {
            case 0:
                return new ak(bundle);
            case 1:
                return ba.do__2(bundle);
            default:
                return a_2.do__2(bundle);
        }
    }

    @Override public final Object apply(Object receiver) {
        Cursor cursor = (Cursor) receiver;
        DataFormat defaultFormat = LoadCallback.defaultFormat;
        // Uses the total row count, so unlike moveToNext it does not move the cursor; an empty
        // result yields false.
        return cursor.getCount() > 0;
    }
}
