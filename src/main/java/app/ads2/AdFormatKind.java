package app.ads2;

/** The ad format a format-specific component is bound to. */
public enum AdFormatKind {
    APP_OPEN
}
