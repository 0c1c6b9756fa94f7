// Stand-in for Google Play services' AppMeasurementDynamiteService (the dynamite entry of measurement): it holds the process's measurement helper.
package com.google.android.gms.measurement.internal;

import app.measurement2.ServiceHelper;

public class AppMeasurementDynamiteService {
    /** The measurement helper; set when the service is initialized. */
    public ServiceHelper do__2;
}
