package app.ads2;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Logger;

/**
 * The process-wide registry of the crypto library: the key templates known by name. Callers read
 * the template map while holding this class's lock.
 */
public final class KeyRegistry {
    public static final Logger logger = Logger.getLogger(KeyRegistry.class.getName());

    /** Key templates by name. */
    public static final Map<String, ModelHolder> keyTemplateMap = new ConcurrentHashMap<>();

    private KeyRegistry() {}
}
