package app.analytics;

import java.util.Arrays;
import java.util.HashSet;

/**
 * The internal event names that are never passed on to analytics listeners.
 */
public final class EvalSnapshot {
    public static final HashSet ignoredEvents = new HashSet(Arrays.asList(
            "_in", "_xa", "_xu", "_aq", "_aa", "_ai", "_ac", "campaign_details", "_ug", "_iapx",
            "_exp_set", "_exp_clear", "_exp_activate", "_exp_timeout", "_exp_expire"));

    private EvalSnapshot() {
    }
}
