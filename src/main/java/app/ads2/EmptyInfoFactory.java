package app.ads2;

/**
 * The fallback message-info source used when the full protobuf runtime is absent: it supports no
 * class, so the composite factory never asks it for an adapter.
 */
public final class EmptyInfoFactory implements ClassRegistry {
    @Override
    public final boolean hasAdapter(Class clazz) {
        return false;
    }

    @Override
    public final TypeAdapter getAdapter(Class clazz) {
        throw new IllegalStateException("This should never be called.");
    }
}
