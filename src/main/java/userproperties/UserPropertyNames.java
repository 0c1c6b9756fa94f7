package userproperties;

/**
 * The measurement user properties: the short names used internally and, at the same index, the
 * names shown in logs.
 */
public final class UserPropertyNames {
    public static final String[] internalNames = {
        "_id", "_fot", "_fvt", "_ldl", "_lair", "_npa", "_sid", "_sno"
    };
    public static final String[] displayNames = {
        "user_id", "first_open_time", "first_visit_time", "last_deep_link_referrer", "last_advertising_id_reset",
        "non_personalized_ads", "ga_session_id", "ga_session_number"
    };
}
