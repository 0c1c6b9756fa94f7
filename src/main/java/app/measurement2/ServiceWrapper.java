package app.measurement2;

public class ServiceWrapper extends BaseComponent {
    public final Checks tasks;

    /**
     * Binds to the helper of the given Checks and keeps the Checks itself.
     */
    public ServiceWrapper(Checks checks) {
        super(checks.serviceHelper);
        this.tasks = checks;
    }
}
