package app.ads2;

import java.util.HashMap;

/**
 * A mutable map of pending state.
 */
public final class StateMap extends HashMap {
}
