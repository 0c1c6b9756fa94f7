/*
 * Holds one event as a numeric type, a millisecond timestamp and a JSON payload, and offers a
 * static factory that picks an EvalSnapshot implementation. The two-argument constructor stamps
 * the current time and never leaves data null. The three-argument constructor takes the timestamp
 * and data exactly as the caller gives them.
 */
package com.ironsource.mediationsdk.config;

import com.ironsource.mediationsdk.logger.IronSourceLogger;
import com.ironsource.mediationsdk.logger.IronSourceLoggerManager;

import formatters.EvalContext;
import formatters.EvalSnapshot;
import formatters.OutcomeContext;

import org.json.JSONException;
import org.json.JSONObject;

public class Event {
    public int type;
    public final JSONObject data;
    /**
     * The -1 default is always overwritten, since both constructors assign timestamp.
     */
    public long timestamp = -1L;

    public Event(int type, JSONObject data) {
        this.type = type;
        this.timestamp = System.currentTimeMillis();
        // A null payload becomes an empty object, so put, dataToString and getData have an object
        // to work on.
        this.data = (data == null) ? new JSONObject() : data;
    }

   // Picks a formatter by its module name first, then falls back on the ad unit.
   public static EvalSnapshot createFormatter(int adUnit, String formatterModule){
       // The module name is checked before the ad unit, so ("outcome", 2) yields OutcomeContext
       // even though ad unit 2 alone would yield EvalContext.
       if ("ironbeast".equals(formatterModule)) {
           return new EvalContext(adUnit);
       } else if ("outcome".equals(formatterModule)) {
           return new OutcomeContext(adUnit);
       } else if (adUnit == 2) {
           return new EvalContext(adUnit);
       } else if (adUnit == 3) {
           return new OutcomeContext(adUnit);
       }
       // Any other pair, such as (null, 5), is logged and gives null, so callers must check the
       // result.
       IronSourceLoggerManager.getLogger().log(IronSourceLogger.IronSourceTag.NATIVE,"EventsFormatterFactory failed to instantiate a formatter (type: " + formatterModule + ", adUnit: " + adUnit + ")", 2);
       return null;
   }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void put(String key, Object value) {
        try {
            // A JSONException from the put is printed and not rethrown, so the payload keeps its
            // earlier contents.
            data.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String dataToString() {
        return data.toString();
    }

    public Event(int type, long timestamp, JSONObject data) {
        this.type = type;
        // Unlike the other constructor, a null data argument is stored as null.
        this.timestamp = timestamp;
        this.data = data;
    }

    public JSONObject getData() {
        return data;
    }
}
