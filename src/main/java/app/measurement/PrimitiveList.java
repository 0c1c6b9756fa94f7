package app.measurement;

/**
 * A protocol buffer list of doubles.
 */
public interface PrimitiveList extends ProtoList {
}
