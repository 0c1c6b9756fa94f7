/*
 * Exposes one boolean flag as an EnabledSource: the static block registers parameters on a builder
 * over the measurement Uri, and isEnabled unboxes the current value of the one parameter it
 * stores.
 */
package app.measurement;

import android.net.Uri;

public final class BackgroundTrackingFlag implements EnabledSource {
   public static final Flag appInBackgroundParameter;

   @Override
   public final boolean isEnabled() {
      return ((Boolean)appInBackgroundParameter.get()).booleanValue();
   }

   static {
      Uri uri = UriCache.getMeasurementUri();
      UriBuilderHelper builder = new UriBuilderHelper(uri, false, true);
      builder.newLongParam(0L, "measurement.id.lifecycle.app_in_background_parameter");
      builder.newBooleanParam("measurement.lifecycle.app_backgrounded_tracking", true);
      // Only this parameter of the four is kept in a field.
      appInBackgroundParameter = builder.newBooleanParam("measurement.lifecycle.app_in_background_parameter", false);
      builder.newLongParam(0L, "measurement.id.lifecycle.app_backgrounded_tracking");
   }
}
