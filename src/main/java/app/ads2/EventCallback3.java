/*
 * Receives named events whose parameters come either as a Map or as a JSONObject.
 */
package app.ads2;

import java.util.Map;

import org.json.JSONObject;

public interface EventCallback3 {
   void dispatch(String eventName, Map eventParams);

   void dispatchJson(String eventName, JSONObject eventParams);
}
