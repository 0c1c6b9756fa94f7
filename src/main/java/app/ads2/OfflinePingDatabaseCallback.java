/*
 * Runs a supplied function on the offline ping database once it has been obtained. It logs instead
 * of throwing, both when the database can't be had and when the function fails.
 */
package app.ads2;

import android.database.sqlite.SQLiteDatabase;

public final class OfflinePingDatabaseCallback implements ResultCallback2 {

  public final Transformer dbFunction;

  public OfflinePingDatabaseCallback(Transformer dbFunction) {
    this.dbFunction = dbFunction;
  }

  @Override
  public void onSuccess(Object result) {
    SQLiteDatabase db = (SQLiteDatabase) result;
    try {
      dbFunction.transform(db);
    } catch (Exception e) {
      // String.valueOf turns a null message into the text "null" rather than failing.
      AdLog.logErrorLong(
          "Error executing function on offline buffered ping database: "
              .concat(String.valueOf(e.getMessage())));
    }
  }

  @Override
  public void onFailure(Throwable t) {
    AdLog.logErrorLong(
        "Failed to get offline buffered ping database: ".concat(String.valueOf(t.getMessage())));
  }
}
