/*
 * Base for components that need one explicit initialize after construction. The constructor counts
 * the component in the helper's activeOperations, and initialize may run only once.
 */
package app.measurement2;

public abstract class InitializableComponent2 extends SessionResetter {
    public boolean initialized;

    public InitializableComponent2(ServiceHelper serviceHelper) {
        super(serviceHelper);
        this.helper.activeOperations++;
    }

    public final void requireInitialized() {
        if (!this.initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public final void initialize() {
        if (this.initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        // Only a false result from performInit counts the component in pendingOperations and sets
        // initialized. A true result leaves it uninitialized, so requireInitialized keeps
        // throwing.
        if (!performInit()) {
            this.helper.beginOperation();
            this.initialized = true;
        }
    }

    public abstract boolean performInit();
}
