// Stand-in for the IronSource SDK's shared preferences helper: preferences is the SDK's
// preferences file, opened by init(context) when the SDK starts.
package com.ironsource.sdk.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SdkPreferences {
    private static final SdkPreferences INSTANCE = new SdkPreferences();

    public SharedPreferences preferences;

    public static SdkPreferences getInstance() {
        return INSTANCE;
    }

    public static void init(Context context) {
        INSTANCE.preferences = context.getSharedPreferences("supersonic_shared_preferen", Context.MODE_PRIVATE);
    }
}
