package transport;

/**
 * BackendFactory creates an instance of {@link Backend}
 *
 * <p>It converts a {@link EngineConfig} instance to a {@link Backend}
 */
public interface BackendFactory {
    /**
     * Builds the backend from the context, engines and name in the config.
     */
    Backend create(EngineConfig config);
}
