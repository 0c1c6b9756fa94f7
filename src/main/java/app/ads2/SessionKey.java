package app.ads2;

/**
 * A session of the ad graph. It keeps the policy violations last reported for it (the
 * "policy_violations" value of a response); writers hold the session's lock.
 */
public final class SessionKey {
    public String policyViolations;

    public SessionKey() {
    }
}
