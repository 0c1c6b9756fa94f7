package app.ads2;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.concurrent.Executor;

/**
 * The database of pings kept for later sending (saved_pings: when, for which ad
 * unit, the url and its url type). Work on it is queued as database tasks that run on this
 * holder's executor, never on the calling thread. The first commit names neither the database, the
 * table nor its columns; they are chosen plainly after the ping's fields.
 */
public final class AdConfigHolder extends SQLiteOpenHelper {
    /** One piece of work on the database. */
    public interface DbTask {
        void run(SQLiteDatabase database);
    }

    public final Context context;
    public final Executor executor;

    public AdConfigHolder(Context context, Executor executor) {
        super(context, "SavedPings.db", null, 1);
        this.context = context;
        this.executor = executor;
    }

    @Override
    public final void onCreate(SQLiteDatabase database) {
        database.execSQL("CREATE TABLE saved_pings (timestamp INTEGER, ad_unit_id TEXT, url TEXT, url_type INTEGER)");
    }

    @Override
    public final void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
        database.execSQL("DROP TABLE IF EXISTS saved_pings");
        onCreate(database);
    }

    /** Queues the task; it runs on the executor against the writable database. */
    public final void enqueueUiTask(final DbTask task) {
        this.executor.execute(new Runnable() {
            @Override
            public void run() {
                task.run(getWritableDatabase());
            }
        });
    }

    /** Queues one ping row: its time, ad unit, url and url type. */
    public final void record(final UrlPing ping) {
        enqueueUiTask(new DbTask() {
            @Override
            public void run(SQLiteDatabase database) {
                ContentValues values = new ContentValues();
                values.put("timestamp", Long.valueOf(ping.timestamp));
                values.put("ad_unit_id", ping.adUnitId);
                values.put("url", ping.url);
                values.put("url_type", Integer.valueOf(ping.urlType));
                database.insert("saved_pings", null, values);
            }
        });
    }
}
