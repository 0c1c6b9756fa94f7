package app.measurement2;

/**
 * Base for components that require explicit initialization.
 */
public abstract class InitializableComponent3 extends BaseComponent {
    public boolean initialized;

    /**
     * Every instance bumps the manager's activeOperations count when it is constructed.
     */
    public InitializableComponent3(MeasurementManager measurementManager) {
        super(measurementManager);
        manager.activeOperations++;
    }

    /**
     * Ensures the component has been initialized.
     */
    public final void checkInitialized() {
        if (!initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }

    /**
     * Performs one-time initialization.
     */
    public final void initialize() {
        // A second call always throws, whether or not the first one marked the component
        // initialized.
        if (initialized) {
            throw new IllegalStateException("Can't initialize twice");
        } else if (!performInitialization()) {
            manager.beginOperation();
            initialized = true;
        }
    }

    /**
     * Performs initialization logic.
     *
     * @return true to skip marking the component initialized here
     */
    public abstract boolean performInitialization();
}
