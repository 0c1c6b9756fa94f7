// Stand-in for the IronSource SDK's WebViewController: the web view that runs IronSource's ad
// controller script. No web view is created here; injected commands are kept in order.
package com.ironsource.sdk.controller;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class WebViewController {
    private final List<String> injectedCommands = new ArrayList<>();

    public void injectCommand(String command) {
        injectedCommands.add(command);
    }

    /** The script call that runs the controller's function with the given parameters. */
    public static String buildCommand(String function, String parameters) {
        return "SSA_CORE.SDKController.runFunction('" + function + "?parameters=" + parameters + "');";
    }

    /**
     * The parameters as a JSON object: each of the four key/value pairs whose key is non-empty,
     * then key5 with the boolean value5 when key5 is non-empty.
     */
    public static String buildParameters(String key1, String value1, String key2, String value2, String key3,
            String value3, String key4, String value4, String key5, boolean value5) {
        JSONObject json = new JSONObject();
        try {
            putIfKey(json, key1, value1);
            putIfKey(json, key2, value2);
            putIfKey(json, key3, value3);
            putIfKey(json, key4, value4);
            if (key5 != null && !key5.isEmpty()) {
                json.put(key5, value5);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }

    private static void putIfKey(JSONObject json, String key, String value) throws JSONException {
        if (key != null && !key.isEmpty()) {
            json.put(key, value);
        }
    }
}
