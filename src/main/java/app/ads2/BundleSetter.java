/*
 * Declares one method that writes a value into a Bundle under a key the caller chooses; parameters
 * default to non-null.
 */
package app.ads2;

import android.os.Bundle;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public interface BundleSetter {
   void setBundleValue(Bundle bundle, String key);
}
