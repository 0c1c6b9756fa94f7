/*
 * Ad view request whose createState ignores the given set and always builds its StartupTask from
 * an immutable empty set.
 */
package app.ads2;

import android.view.View;

import java.util.Collections;
import java.util.Set;

public final class EmptySetViewRequest extends AdViewRequest {
    public EmptySetViewRequest(View view, AdSizeParser adSizeParser) {
        super(view, null, AdUtils2.VERIFIER, adSizeParser);
    }

    @Override
    public final StartupTask createState(Set set) {
        return new StartupTask(Collections.emptySet());
    }
}
