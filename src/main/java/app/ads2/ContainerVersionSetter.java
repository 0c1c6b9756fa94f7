/*
 * Writes a fixed container_version into the sdk_env object of the given JSONObject. If sdk_env is
 * missing or is not an object, getJSONObject throws JSONException, which is swallowed and leaves
 * the object unchanged.
 */
package app.ads2;

import org.json.JSONException;
import org.json.JSONObject;

public final class ContainerVersionSetter implements ValueConsumer {
    public static final ContainerVersionSetter INSTANCE = new ContainerVersionSetter();

    @Override
    public final void accept(Object obj) {
        try {
            ((JSONObject) obj).getJSONObject("sdk_env").put("container_version", 12451000);
        } catch (JSONException e) {
        }
    }
}
