/*
 * Plays one of two roles depending on the constructor. With no arguments it collects exceptions
 * over a 100 ms window. With a PersistenceContext and a time it is a transformer that writes one
 * stats record into a database. Both roles share the same two fields, which hold either the first
 * error and its deadline or the context and timestamp.
 */
package app.ads2;

import android.database.sqlite.SQLiteDatabase;
import android.os.SystemClock;

import com.google.android.gms.ads.internal.util.zzg;
import com.google.android.gms.internal.ads.bE;
import com.google.android.gms.internal.ads.zo;

public final class PersistRetryTask implements Transformer {
    public Object firstError;
    public long firstFailureTime;

    public PersistRetryTask() {
    }

    // Keeps the first error and rethrows it, with later ones suppressed, once 100 ms have passed.
    public final void rethrowAfterRetry(Exception exception) throws Exception {
        long elapsedRealtime = SystemClock.elapsedRealtime();
        if (((Exception) this.firstError) == null) {
            this.firstError = exception;
            // Only the first failure sets the deadline. For example, a first failure at 5000 ms
            // sets 5100, so a call at 5050 returns silently and one at 5100 or later throws.
            this.firstFailureTime = elapsedRealtime + 100;
        }
        if (elapsedRealtime >= this.firstFailureTime) {
            if (((Exception) this.firstError) != exception) {
                try {
                    // addSuppressed is looked up by reflection, and any failure is ignored so the
                    // first error is still thrown.
                    Throwable.class.getDeclaredMethod("addSuppressed", new Class[]{Throwable.class}).invoke(this.firstError, new Object[]{exception});
                } catch (Exception e) {
                }
            }
            Exception exception2 = (Exception) this.firstError;
            // Clearing the field restarts the window, so the next failure becomes a new first
            // error.
            this.firstError = null;
            throw exception2;
        }
    }

    @Override
    public final Object transform(Object obj) {
        // In transformer mode the fields hold the context and the timestamp, not an error.
        PersistenceContext store = (PersistenceContext) this.firstError;
        long firstFailureTime = this.firstFailureTime;
        SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) obj;
        // A record is written only when the source's zzP check returns false.
        if (!((zzg) store.source).zzP()) {
            bE builder = zo.volatile_();
            builder.break_();
            zo.f((zo) builder.native_, firstFailureTime);
            byte[] bytes = ((zo) builder.goto_()).do__2();
            // Prepares the table with both boolean options false, then inserts a record keyed by
            // the timestamp, holding the serialized message bytes.
            StatsTables.prepareTable(sQLiteDatabase, false, false);
            StatsTables.insertRecord(sQLiteDatabase, firstFailureTime, bytes);
        }
        // The result is only the side effect on the database.
        return null;
    }

    public PersistRetryTask(PersistenceContext persistenceContext, long j) {
        this.firstError = persistenceContext;
        this.firstFailureTime = j;
    }
}
