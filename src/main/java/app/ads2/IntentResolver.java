/*
 * Checks through the package manager whether any activity can handle an intent. A null context or
 * a null intent throws NullPointerException.
 */
package app.ads2;

import android.content.Context;
import android.content.Intent;

public final class IntentResolver
{
    public final Context context;

    public IntentResolver(final Context context) {
        if (context != null) {
            this.context = context;
            return;
        }
        throw new NullPointerException("Context can not be null");
    }

    public final boolean canResolveIntent(final Intent intent) {
        if (intent != null) {
            // Queries with flags 0; the result is true when at least one matching activity is
            // returned.
            return !this.context.getPackageManager().queryIntentActivities(intent, 0).isEmpty();
        }
        throw new NullPointerException("Intent can not be null");
    }
}
