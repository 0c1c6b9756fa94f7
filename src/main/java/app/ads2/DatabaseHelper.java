package app.ads2;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The database of the offline signal statistics (offline_signal_statistics: one value per
 * statistic name). OfflineSignalManager only updates the last_successful_request_time row, so
 * that row is made with the table, its value 0.
 */
public final class DatabaseHelper extends SQLiteOpenHelper {

    public DatabaseHelper(Context context) {
        super(context, "OfflineSignals.db", null, 1);
    }

    @Override
    public final void onCreate(SQLiteDatabase database) {
        database.execSQL("CREATE TABLE offline_signal_statistics (statistic_name TEXT, value INTEGER)");
        ContentValues values = new ContentValues();
        values.put("statistic_name", "last_successful_request_time");
        values.put("value", Long.valueOf(0L));
        database.insert("offline_signal_statistics", null, values);
    }

    @Override
    public final void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
        database.execSQL("DROP TABLE IF EXISTS offline_signal_statistics");
        onCreate(database);
    }
}
