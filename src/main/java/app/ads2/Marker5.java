package app.ads2;

/**
 * A marker interface with no members.
 */
public interface Marker5 {
}
