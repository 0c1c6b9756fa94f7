package app.measurement2;

/**
 * A component that ServiceHelper's constructor builds and initializes through onInitialize; it
 * needs no setup of its own.
 */
public final class StorageComponent extends InitializableComponent3 {
    public StorageComponent(ServiceHelper helper) {
        super(helper);
    }

    @Override
    public final boolean performInitialization() {
        return false;
    }
}
