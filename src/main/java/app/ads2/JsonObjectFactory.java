package app.ads2;

import org.json.JSONObject;

/** Builds an object from its JSON form. */
public interface JsonObjectFactory {
    Object fromJson(JSONObject json) throws Exception;
}
