package app.ads2;

/** A proto list of primitive values (LongArrayList2). */
public interface ProtoList extends MutableProtoList {
}
