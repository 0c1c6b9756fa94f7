/*
 * Supplies the scheduler held by the given TimeoutHostModule, read anew at each get call.
 */
package app.ads2;

public final class ConfigVrProvider implements InstanceSupplier {
    public final TimeoutHostModule host;

    public ConfigVrProvider(TimeoutHostModule componentHost) {
        this.host = componentHost;
    }

    @Override
    public final Object get() {
        return (TimeoutScheduler) this.host.scheduler;
    }
}
