package app.measurement2;

/**
 * A component that ServiceHelper builds during the second half of startup (core.InitTask) and
 * hands out through getConfigComponent once initialized; it needs no setup of its own.
 */
public final class FeatureComponent extends InitializableComponent2 {
    public FeatureComponent(ServiceHelper helper) {
        super(helper);
    }

    @Override
    public final boolean performInit() {
        return false;
    }
}
