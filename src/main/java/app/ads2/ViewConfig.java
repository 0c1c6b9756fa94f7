package app.ads2;

/**
 * The settings a ViewVisibilityTracker is made with. checkKeyguard selects how the lock screen
 * counts: while false the tracker looks at the keyguard (and at the activity's show-when-locked
 * flag) before setting the lock-screen bit (8) of its hidden mask; while true it sets that bit
 * without looking.
 */
public final class ViewConfig {
    public final boolean checkKeyguard;

    public ViewConfig(boolean checkKeyguard) {
        this.checkKeyguard = checkKeyguard;
    }
}
