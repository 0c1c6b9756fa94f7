package app.ads2;

import org.json.JSONObject;

/** One entry of a server response's "actions": its name and its info object (may be null). */
public final class ServerAction {
    public final String name;
    public final JSONObject info;

    public ServerAction(String name, JSONObject info) {
        this.name = name;
        this.info = info;
    }
}
