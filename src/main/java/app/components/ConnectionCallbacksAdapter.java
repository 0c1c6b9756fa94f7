package app.components;

import java.util.Set;

/**
 * The component container handed to a factory: setOf gives every registered instance of a type.
 */
public interface ConnectionCallbacksAdapter {
    Set setOf(Class type);
}
