package app.ads2;

/** The kind of creative being measured; DEFINED_BY_JAVASCRIPT leaves it to the ad's script. */
public enum CreativeType {
    DEFINED_BY_JAVASCRIPT,
    HTML_DISPLAY,
    NATIVE_DISPLAY,
    VIDEO,
    AUDIO
}
