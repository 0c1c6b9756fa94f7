package app.measurement;

import java.util.HashMap;
import java.util.concurrent.Callable;

/**
 * The APIs scripts can require, by name; each factory creates the API value.
 */
public final class ApiRegistry {
    public final HashMap<String, Callable> factories = new HashMap<>();
}
