/*
 * Adds the registering and removing of string-keyed map-populating listeners to the two parent
 * interfaces.
 */
package app.ads2;

public interface EventListenerRegistry extends EventCallback3, EventReceiver {
    void addListener(String str, MapPopulator mapPopulator);

    void removeListener(String str, MapPopulator mapPopulator);
}
