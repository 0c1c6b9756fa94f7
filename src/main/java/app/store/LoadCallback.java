package app.store;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;

import app.codec.PayloadFormat;
import app.events.EventContext;

import java.util.ArrayList;

/**
 * The event store on SQLite: events in table "events", their destinations in
 * "transport_contexts" (backend_name, priority, extras). A Step runs on the database or a cursor.
 */
public interface LoadCallback {
    PayloadFormat DEFAULT_FORMAT = new PayloadFormat("proto");

    /** The store's open database. */
    SQLiteDatabase getDatabase();

    /** One step run on the database or a cursor; returns what it read. */
    interface Step {
        Object apply(Object value);
    }

    /**
     * The row id of the destination in transport_contexts, matched by backend name, priority code
     * and extras (Base64), or null when it has none.
     */
    static Long findContextId(SQLiteDatabase db, EventContext context) {
        StringBuilder selection = new StringBuilder("backend_name = ? and priority = ?");
        ArrayList<String> args = new ArrayList<>();
        args.add(context.name);
        args.add(String.valueOf(context.level.ordinal()));
        if (context.extras != null) {
            selection.append(" and extras = ?");
            args.add(Base64.encodeToString(context.extras, Base64.DEFAULT));
        } else {
            selection.append(" and extras is null");
        }
        Cursor cursor = db.query("transport_contexts", new String[]{"_id"}, selection.toString(),
            args.toArray(new String[0]), null, null, null);
        try {
            if (!cursor.moveToNext()) {
                return null;
            }
            return cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }
}
