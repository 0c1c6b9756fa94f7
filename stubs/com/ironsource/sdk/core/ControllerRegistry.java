// Stand-in for the IronSource SDK's controller registry: holds the SDK's controller manager, whose
// controller is the web view controller once the SDK has created one (null until then).
package com.ironsource.sdk.core;

import android.content.Context;

public class ControllerRegistry {
    public static class ControllerManager {
        public Object controller;
    }

    private static ControllerRegistry instance;

    public final ControllerManager controllerManager = new ControllerManager();

    public static synchronized ControllerRegistry getInstance(Context context) {
        if (instance == null) {
            instance = new ControllerRegistry();
        }
        return instance;
    }
}
