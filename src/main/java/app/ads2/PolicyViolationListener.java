/*
 * Copies the policy_violations entry of an incoming map onto the session, but only when the flag
 * read for AdConstants.S6 is true and the entry is not empty.
 */
package app.ads2;

import android.text.TextUtils;

import com.google.android.gms.ads.internal.client.zzba;

import java.util.HashMap;

public final class PolicyViolationListener implements MapConsumer {
    public final SessionKey session;

    public PolicyViolationListener(
            SessionKey string) {
        this.session = string;
    }

    @Override
    public final void accept(HashMap map) {
        // The cast and unboxing require the stored flag value to be a non-null Boolean.
        if (!((Boolean) zzba.zzc().read(
                AdConstants.S6)).booleanValue()) {
            return;
        }
        String violations = (String)map.get("policy_violations");
        if (TextUtils.isEmpty(violations)) {
            return;
        }
        Object holder2 = this.session;
        // The write happens under the session's monitor, so other code that locks the same session
        // sees it consistently.
        synchronized (holder2) {
            ((SessionKey)this.session).policyViolations = violations;
        }
    }
}
