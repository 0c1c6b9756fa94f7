/*
 * Holds a logger, database helper and preferences, each rejected at construction if null. Static
 * helpers turn JSON arrays of influence ids into typed entries and attach parsed arrays to one of
 * two id holders, chosen by the influence type's ordinal.
 */
package app.ads2;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

import app.database.DbHelper;
import app.logging.AppLogger;
import app.prefs.AppContext;
import app.runtime.Intrinsics;

public final class InfluenceStore {
    
	public final Object logger;
	public Object dbHelper;
	public Object preferences;
	
	public InfluenceStore(AppLogger logger, DbHelper dbHelper, AppContext preferences) {
		Intrinsics.checkParameterNotNull(logger, "logger");
		Intrinsics.checkParameterNotNull(dbHelper, "dbHelper");
		Intrinsics.checkParameterNotNull(preferences, "preferences");
		
		this.logger = logger;
		this.dbHelper = dbHelper;
		this.preferences = preferences;
	}

	public static void addInfluenceIds(
      ArrayList<InfluenceModel.InfluenceEntry> arrayList,
      JSONArray array,
      int type)
  {
    // A null array adds nothing. Each element read as a string becomes an entry with the given
    // type. An element that fails to read is printed and skipped, so the remaining elements are
    // still added.
    if (array != null)
    {
    int influenceIndex;
    int length = array.length();
    
    for (influenceIndex = 0; influenceIndex < length; ++influenceIndex)
    {
      try
      {
    String string = array.getString(influenceIndex);
        Intrinsics.checkNotNullNamed(string, "influenceId");
        arrayList.add(new InfluenceModel.InfluenceEntry(string, type));
      }
      catch (JSONException e) {
        e.printStackTrace();
      }}
    }
  }
	
	public static InfluenceModel.InfluenceResult parseInfluence(
	      InfluenceTypes.InfluenceType influenceType,
	      InfluenceModel.InfluenceIds first,
	      InfluenceModel.InfluenceIds second,
	      String jsonStr
	) throws JSONException {
		InfluenceModel.InfluenceResult influenceResult = null;

		// Ordinal 0 sets the first holder's ids and ordinal 1 the second's. Any other ordinal
		// returns null and leaves both holders unchanged. A string that does not parse as a JSON
		// array throws JSONException.
		switch(influenceType.ordinal()) {
		case 0:
		first.ids = new JSONArray(jsonStr);
		influenceResult = new InfluenceModel.InfluenceResult(first, null);
		break;
		case 1:
		second.ids = new JSONArray(jsonStr);
	    influenceResult = new InfluenceModel.InfluenceResult(null, second);
		break;
		}
		
		return influenceResult;
	}
	
	public static void applyInfluence(
			InfluenceTypes.InfluenceType influenceType,
			InfluenceModel.InfluenceIds first,
			InfluenceModel.InfluenceIds second,
			String jsonStr,
			InfluenceModel.InfluenceResult influenceResult
	) throws JSONException {
       // Uses the same ordinal split as parseInfluence but sets extraIds. When a result is given,
       // its matching slot is pointed at the updated holder; with a null result only the holder
       // changes.
       switch(influenceType.ordinal()) {
       	case 0:
		first.extraIds = new JSONArray(jsonStr);
        if (influenceResult != null) {
            influenceResult.first = first;
        }
		break;
		case 1: 
		second.extraIds = new JSONArray(jsonStr);
        if (influenceResult != null) {
            influenceResult.second = second;
        }
		break;
       }
	}
}
