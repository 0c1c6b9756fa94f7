package app.measurement2;

public class ServiceWrapper extends BaseComponent {
    public final Checks tasks;
    // The same Checks under the names the component files use for it.
    public final Checks service, owner, clockSource;

    /**
     * Binds to the helper of the given Checks and keeps the Checks itself.
     */
    public ServiceWrapper(Checks checks) {
        super(checks.serviceHelper);
        this.tasks = checks;
        this.service = this.owner = this.clockSource = checks;
    }
}
