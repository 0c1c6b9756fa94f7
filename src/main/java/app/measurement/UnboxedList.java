package app.measurement;

/**
 * A protocol buffer list of ints.
 */
public interface UnboxedList extends ProtoList {
}
