package app.ads2;

import org.json.JSONException;
import org.json.JSONObject;

/** JSON descriptions of views. */
public final class ViewJson {
    private ViewJson() {
    }

    /** The rectangle a view covers on screen: its x and y position, width and height. */
    public static JSONObject create(int x, int y, int width, int height) {
        JSONObject json = new JSONObject();
        try {
            json.put("x", x);
            json.put("y", y);
            json.put("width", width);
            json.put("height", height);
        } catch (JSONException e) {
            // put only fails for a null key or a non-finite number; neither can happen here.
        }
        return json;
    }
}
