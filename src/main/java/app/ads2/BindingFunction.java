/*
 * Mapper that removes the named listener from the EventListenerRegistry it is applied to. It
 * returns that same registry so the call can be chained.
 */
package app.ads2;

public final class BindingFunction implements Mapper {

    public final String name;
    public final MapPopulator listener;

    public BindingFunction(String untrackedUrl, MapPopulator eventHandlerBody) {
        this.name = untrackedUrl;
        this.listener = eventHandlerBody;
    }

    @Override
    public final Object apply(Object previousValue) {
        ((EventListenerRegistry) previousValue).removeListener(name, listener);
        return previousValue;
    }
}
