package app.ads2;

/** When an impression counts; DEFINED_BY_JAVASCRIPT leaves it to the ad's script. */
public enum ImpressionType {
    DEFINED_BY_JAVASCRIPT,
    UNSPECIFIED,
    LOADED,
    BEGIN_TO_RENDER,
    ONE_PIXEL,
    VIEWABLE,
    AUDIBLE,
    OTHER
}
