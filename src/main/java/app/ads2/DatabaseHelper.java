package app.ads2;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The database of signals kept while offline (offline_signal_contents: when, and the serialized
 * signal) and of the upload statistics (offline_signal_statistics: one value per statistic name,
 * e.g. last_successful_request_time). The statistic rows exist from creation on, so later updates
 * only change their values.
 */
public final class DatabaseHelper extends SQLiteOpenHelper {

    public DatabaseHelper(Context context) {
        super(context, "OfflineUpload.db", null, 1);
    }

    @Override
    public final void onCreate(SQLiteDatabase database) {
        database.execSQL("CREATE TABLE offline_signal_contents (timestamp INTEGER PRIMARY_KEY, serialized_proto_data BLOB)");
        database.execSQL("CREATE TABLE offline_signal_statistics (statistic_name TEXT PRIMARY_KEY, value INTEGER)");
        database.execSQL("INSERT INTO offline_signal_statistics VALUES ('total_requests', 0)");
        database.execSQL("INSERT INTO offline_signal_statistics VALUES ('failed_requests', 0)");
        database.execSQL("INSERT INTO offline_signal_statistics VALUES ('last_successful_request_time', 0)");
    }

    @Override
    public final void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
        database.execSQL("DROP TABLE IF EXISTS offline_signal_contents");
        database.execSQL("DROP TABLE IF EXISTS offline_signal_statistics");
        onCreate(database);
    }
}
