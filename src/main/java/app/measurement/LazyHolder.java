/*
 * Holds a message source and a ByteString form of it, each filled at most once. Both fields are
 * volatile and written under the object lock, using double-checked locking. equals compares
 * through the delegates when either side has one and through the bytes otherwise.
 */
package app.measurement;

public class LazyHolder {
    /**
     * Once set, it never changes; getDelegate only fills it while it is null.
     */
    public volatile SnapshotProvider delegate;
    public volatile ByteString byteString;

    static {
        ExtensionRegistry registry = ExtensionRegistry.globalInstance;
    }

    /**
     * Sets the delegate and sets byteString to ByteString.EMPTY, but only the first time. Because
     * byteString is then non-null, a later getValue returns that value without calling getState.
     */
    public final void getDelegate(SnapshotProvider snapshotProvider) {
        if (this.delegate != null) {
            return;
        }
        // The null check is repeated under the lock so concurrent callers install only one
        // delegate.
        synchronized (this) {
            if (this.delegate == null) {
                try {
                    if (false) {
                        throw (InvalidProtocolBufferException) null;
                    }
                    this.delegate = snapshotProvider;
                    this.byteString = ByteString.EMPTY;
                } catch (InvalidProtocolBufferException e) {
                    this.delegate = snapshotProvider;
                    this.byteString = ByteString.EMPTY;
                }
            }
        }
    }

    /**
     * The value is computed once under the lock and cached. Later calls return the cached value
     * without locking.
     */
    public final ByteString getValue() {
        if (this.byteString != null) {
            return this.byteString;
        }
        synchronized (this) {
            if (this.byteString != null) {
                return this.byteString;
            }
            // With no delegate, the value is ByteString.EMPTY.
            if (this.delegate == null) {
                this.byteString = ByteString.EMPTY;
            } else {
                this.byteString = this.delegate.getState();
            }
            return this.byteString;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LazyHolder)) {
            return false;
        }
        LazyHolder lazyHolder = (LazyHolder) obj;
        // Compares through the delegates whenever either side has one.
        MessageSupplier supplier = this.delegate;
        MessageSupplier otherSupplier = lazyHolder.delegate;
        if (supplier == null && otherSupplier == null) {
            return getValue().equals(lazyHolder.getValue());
        }
        if (supplier != null && otherSupplier != null) {
            return supplier.equals(otherSupplier);
        }
        // When only this side has a delegate, the other side is given this delegate's
        // defaultInstance before comparing.
        if (supplier != null) {
            lazyHolder.getDelegate(supplier.defaultInstance());
            return supplier.equals(lazyHolder.delegate);
        }
        getDelegate(otherSupplier.defaultInstance());
        return this.delegate.equals(otherSupplier);
    }

    /**
     * A constant hash stays consistent with equals, which can call two holders equal through
     * either delegates or bytes.
     */
    @Override
    public final int hashCode() {
        return 1;
    }
}
