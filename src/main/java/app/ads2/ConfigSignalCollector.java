/*
 * Signal source with result code 15. It yields a SignalTask2 only when the config exists and its
 * name is non-null and non-empty; otherwise it passes null to Tasks2.wrapNullable.
 */
package app.ads2;

public final class ConfigSignalCollector implements ResultHolder2 {

    public final SignalConfig config;

    public ConfigSignalCollector(SignalConfig config) {
        this.config = config;
    }

    @Override
    public final int getCode() {
        return 15;
    }

    @Override
    public final ListenableFuture getResult() {
        SignalConfig config = this.config;
        SignalTask2 task = null;
        if (config != null) {
            String name = config.name;
            if (name != null && !name.isEmpty()) {
                task = new SignalTask2(this, 0);
            }
        }
        return Tasks2.wrapNullable(task);
    }
}
