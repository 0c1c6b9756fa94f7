// Stand-in for Google Play services' com.google.android.gms.common.api.internal.LifecycleCallback: an object that follows an activity's lifecycle; the methods do nothing unless overridden.
package com.google.android.gms.common.api.internal;

import android.os.Bundle;

public class LifecycleCallback {
    public LifecycleCallback() {
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }
}
