/*
 * Consumer that passes its stored config to the accepted target's onImport.
 */
package app.ads2;

public final class ImportAction implements Consumer {
    public final Object payload;
    public final Object config;
    public final Object listener;

    public ImportAction(Object payload, Object config, Object listener) {
        this.payload = payload;
        this.config = config;
        this.listener = listener;
    }

    @Override
    public final void accept(Object target) {
        // The target must be an EventListener and config an AudioConfig, otherwise the casts throw
        // ClassCastException.
        AudioConfig config = (AudioConfig) this.config;
        ((EventListener) target).onImport(config);
    }
}
