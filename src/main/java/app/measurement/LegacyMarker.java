package app.measurement;

/**
 * Marker interface that adds no members, so any implementation is simply a ProtoList carrying this
 * extra type.
 */
public interface LegacyMarker extends ProtoList {
}
