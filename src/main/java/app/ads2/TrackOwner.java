package app.ads2;

/**
 * The object a TrackConfig is attached to; TrackConfig only keeps the reference.
 */
public class TrackOwner {
}
