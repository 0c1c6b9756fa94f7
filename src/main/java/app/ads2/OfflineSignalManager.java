/*
 * Holds a context, settings, request info, ad unit id and callback, plus a utility object fetched
 * at construction. Its static helper scans offline signal entries and writes the newest qualifying
 * timestamp to the offline_signal_statistics table.
 */
package app.ads2;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.google.android.gms.ads.internal.util.zzj;
import com.google.android.gms.ads.internal.zzt;
import com.google.android.gms.internal.ads.zo;

import java.util.ArrayList;

public final class OfflineSignalManager
{
  public final zzj appUtils;
  public final String adUnitId;
  public final Callback2 signalProvider;
  public final Context context;
  public final ContextHolder requestInfo;
  public final SignalSettings config;

  public OfflineSignalManager(Context paramContext, SignalSettings paramSdkVersionInfo, ContextHolder paramRequestInfo, AdLoader2 paramAdLoader2, String paramString, Callback2 paramCallback2)
  {
    this.context = paramContext;
    this.config = paramSdkVersionInfo;
    this.requestInfo = paramRequestInfo;
    this.adUnitId = paramString;
    this.signalProvider = paramCallback2;
    // The utility is fetched once at construction and kept for the life of the instance.
    this.appUtils = zzt.zzo().for_();
  }

  // Stores the newest timestamp among entries of kind 2 as the last successful request time.
  public static final void updateLastSuccessfulRequestTime(SQLiteDatabase paramSQLiteDatabase, ArrayList paramArrayList)
  {
    int i = paramArrayList.size();
    // Starting from 0 means only positive timestamps can be recorded. For entries of kind 2 at 5
    // and 9 and one of another kind at 12, the value written is 9.
    long l = 0L;
    for (int j = 0; j < i; j++)
    {
      zo localSignal = (zo)paramArrayList.get(j);
      if ((localSignal.j() == 2) && (localSignal.continue_() > l))
        l = localSignal.continue_();
    }
    // If no entry qualified, nothing is written and the stored value stays as it was.
    if (l != 0L)
    {
      ContentValues localContentValues = new ContentValues();
      localContentValues.put("value", Long.valueOf(l));
      // This is an update and not an insert, so if no row named last_successful_request_time
      // exists, no row is changed.
      paramSQLiteDatabase.update("offline_signal_statistics", localContentValues, "statistic_name = 'last_successful_request_time'", null);
    }
  }
}
