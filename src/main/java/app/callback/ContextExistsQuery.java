/*
 * Reports whether any row in the events table has the context id found for an event. It also
 * forwards a callback and an exception to a_2.native_. Each method casts the two fields to a
 * different pair of types.
 */
package app.callback;

import app.codec.PayloadFormat;
import app.store.LoadCallback;
import app.events.EventContext;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.applovin.exoplayer2.a.a_2;
import com.applovin.exoplayer2.a.b_2;
import com.applovin.exoplayer2.l.p_2;

public final class ContextExistsQuery implements p_2.a_2, LoadCallback.Step {
    public final Object context;
    public final Object event;

    public ContextExistsQuery(Object contextId, Object eventName) {
        this.context = contextId;
        this.event = eventName;
    }

    @Override
    public final Object apply(Object obj) {
        Boolean bool;
        LoadCallback eventLoader = (LoadCallback) this.context;
        EventContext eventRef = (EventContext) this.event;
        SQLiteDatabase db = (SQLiteDatabase) obj;
        PayloadFormat defaultFormat = LoadCallback.DEFAULT_FORMAT;

        eventLoader.getClass();
        Long contextId = LoadCallback.findContextId(db, eventRef);

        // Without a context id no row can match, so false is returned without querying.
        if (contextId == null) {
            bool = Boolean.FALSE;
        } else {
            // LIMIT 1 stops at the first match, so moveToNext is true exactly when a matching row
            // exists. The finally block closes the cursor even if the read throws.
            Cursor contextExistQuery = eventLoader.getDatabase().rawQuery(
                    "SELECT 1 FROM events WHERE context_id = ? LIMIT 1",
                    new String[]{contextId.toString()});
            try {
                bool = contextExistQuery.moveToNext();
            } finally {
                contextExistQuery.close();
            }
        }

        return bool;
    }

    @Override
    public final void invoke(Object obj) {
        a_2.native_((b_2.a_2) this.context, (Exception) this.event, (b_2) obj);
    }
}
