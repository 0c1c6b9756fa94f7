package app.ads2;

import org.json.JSONObject;

/**
 * The script side of a JavaScript engine: emitJson and emitString call the named function with a
 * JSON or a string argument, forward runs a piece of script as it is.
 */
public interface EventReceiver {
    void emitJson(String event, JSONObject json);

    void emitString(String event, String value);

    void forward(String value);
}
