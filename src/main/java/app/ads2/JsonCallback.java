/*
 * Callback contract for code that receives a parsed JSON object to handle.
 */
package app.ads2;

import org.json.JSONObject;

public interface JsonCallback {
   void handle(JSONObject json);
}
