/*
 * Concatenates the first-column blobs of the remaining cursor rows into one byte array, and also
 * rebuilds g_2 objects from bundles and tests five-int identifier tuples. The kind value given at
 * construction only changes which delegate fromBundle uses; the other methods ignore it.
 */
package app.media;

import android.database.Cursor;
import android.os.Bundle;

import app.format.DataFormat;
import app.frames.FrameExtractor;
import app.storage.LoadCallback;
import app.tags.ConnectionBase;

import com.applovin.exoplayer2.aq;
import com.applovin.exoplayer2.g_2;
import com.applovin.exoplayer2.h.ad;

import java.util.ArrayList;

public final class BlobMerger
    implements g_2.a_2, LoadCallback.EvalSnapshot,
        ConnectionBase.IdFilter {
    /**
     * Zero selects aq.do__2 in fromBundle; any other value selects ad.do__2.
     */
    public final int kind;

    public BlobMerger(int i) {
        this.kind = i;
    }

    @Override public final g_2 fromBundle(Bundle bundle) {
        return kind != 0 ? ad.do__2(bundle) : aq.do__2(bundle);
    }

    // Accepts the identifiers "COMM" and "MLLT"; when the first argument is 2 only the first three characters are compared.
    @Override public final boolean evaluate(int i, int i2, int i3, int i4, int i5) {
        int defaultFlags = FrameExtractor.defaultFlags;
        return (i2 == 67 && i3 == 79 && i4 == 77 && (i5 == 77 || i == 2)) ||
            (i2 == 77 && i3 == 76 && i4 == 76 && (i5 == 84 || i == 2));
    }

    @Override public final Object apply(Object receiver) {
        Cursor cursor = (Cursor) receiver;
        DataFormat defaultFormat = LoadCallback.defaultFormat;
        ArrayList<byte[]> chunks = new ArrayList<>();
        int totalSize = 0;
        // Two passes: this one collects the chunks and sums their lengths so the result can be
        // allocated once at the exact size. Reading starts from the cursor's current position, so
        // rows already passed are not included.
        while (cursor.moveToNext()) {
            byte[] chunk = cursor.getBlob(0);
            chunks.add(chunk);
            totalSize += chunk.length;
        }
        byte[] merged = new byte[totalSize];
        int offset = 0;
        for (int i = 0; i < chunks.size(); i++) {
            byte[] chunk = (byte[]) chunks.get(i);
            // Example: blobs of 3 and 5 bytes give an 8-byte array with the second blob starting
            // at offset 3. With no rows the result is an empty array, not null.
            System.arraycopy(chunk, 0, merged, offset, chunk.length);
            offset += chunk.length;
        }
        return merged;
    }
}
