/*
 * Suppression strategy that delegates straight to the platform Throwable.addSuppressed.
 */
package app.suppression;

public final class ReferenceSuppressionStrategy extends SuppressionStrategy {
    @Override
    public final void addSuppressed(Throwable throwable, Throwable suppressed) {
        throwable.addSuppressed(suppressed);
    }
}
