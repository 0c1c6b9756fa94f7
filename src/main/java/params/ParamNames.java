package params;

/**
 * The measurement event parameters: the short names used internally and, at the same index, the
 * names shown in logs.
 */
public final class ParamNames {
    public static final String[] internalNames = {
        "_o", "_sn", "_sc", "_si", "_pn", "_pc", "_pi", "_et", "_ev", "_err", "_el", "_c", "_r", "_dbg", "_mst",
        "_sid", "_sno"
    };
    public static final String[] displayNames = {
        "firebase_origin", "firebase_screen", "firebase_screen_class", "firebase_screen_id",
        "firebase_previous_screen", "firebase_previous_class", "firebase_previous_id", "engagement_time_msec",
        "firebase_error_value", "firebase_error", "firebase_error_length", "firebase_conversion", "realtime",
        "debug", "manual_tracking", "ga_session_id", "ga_session_number"
    };
}
