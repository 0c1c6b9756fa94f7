package app.measurement;

/**
 * Marker subtype of ProtoList that adds no methods.
 */
public interface ProtoListView extends ProtoList {
}
