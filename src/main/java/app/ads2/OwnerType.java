package app.ads2;

/** Who reports an ad's impression or media events for viewability measurement. */
public enum OwnerType {
    NATIVE,
    JAVASCRIPT,
    NONE
}
