/*
 * MessageSupplier that also reports a count, a ProtoBuilder and a ByteArray state;
 * MessageSupplier.defaultInstance casts build() to this type.
 */
package app.measurement;

public interface SnapshotProvider extends MessageSupplier {
    int getCount();

    ProtoBuilder getBuilder();

    ByteArray getState();
}
