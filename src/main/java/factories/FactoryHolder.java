package factories;

/**
 * Holds the factory type shared through app.suppression.SuppressionStrategy.sharedFactory.
 */
public final class FactoryHolder {
    private FactoryHolder() {
    }

    /**
     * A factory shared by every SuppressionStrategy; its users name no methods on it.
     */
    public interface Factory {}
}
