// Stand-in for Google Play services' com.google.android.gms.common.api.GoogleApiActivity, the activity that resolves a connection failure; native_ is the PendingIntent flag (FLAG_UPDATE_CURRENT) it is started with.
package com.google.android.gms.common.api;

import android.app.Activity;

public class GoogleApiActivity extends Activity {
    public static final int native_ = 134217728;
}
