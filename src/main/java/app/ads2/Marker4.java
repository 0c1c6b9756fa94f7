package app.ads2;

/**
 * A marker type with no members: the proto lists (ObjectArrayList, LongArrayList2) carry it, and
 * Signal and DelegateInterface extend it.
 */
public interface Marker4 {
}
