package app.ads2;

/** A playback position (media item, period and time), the old and new one of a discontinuity. */
public final class PositionInfo {
}
