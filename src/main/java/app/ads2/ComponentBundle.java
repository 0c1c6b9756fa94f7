/*
 * Groups a state-callbacks object, an event handler and a metadata source so they travel together;
 * the constructor takes the concrete PlayerCallbacks and DefaultEventHandler and stores them under
 * their field types.
 */
package app.ads2;

public final class ComponentBundle {
    public final StateCallbacks connectionState;
    public final EventHandler requestInfo;
    public final MetadataSource metadata;

    public ComponentBundle(PlayerCallbacks playerCallbacks, DefaultEventHandler defaultEventHandler, MetadataSource metadataSource) {
        this.connectionState = playerCallbacks;
        this.requestInfo = defaultEventHandler;
        this.metadata = metadataSource;
    }
}
