package app.measurement2;

/**
 * Base for components that require explicit initialization.
 */
public abstract class InitializableComponent3 extends BaseComponent {
    public boolean initialized;

    /**
     * Every instance bumps the manager's activeOperations count when it is constructed.
     */
    public InitializableComponent3(ServiceHelper measurementManager) {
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
     * Initializes through the setup hook instead of performInitialization: runs initialize2, then
     * counts the component and marks it initialized.
     */
    public final void onInitialize() {
        if (initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        initialize2();
        manager.beginOperation();
        initialized = true;
    }

    /** Setup run by onInitialize; components with setup work override it. */
    public void initialize2() {
    }

    /**
     * Performs initialization logic.
     *
     * @return true to skip marking the component initialized here
     */
    public abstract boolean performInitialization();
}
