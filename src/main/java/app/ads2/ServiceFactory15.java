/*
 * Supplier whose kind chooses between two products. Kind 0 builds a ClockedHolderSet from the
 * primary holder, a handle set and a clock. Any other kind builds a ScheduledRunner on a scheduled
 * executor from the secondary provider.
 */
package app.ads2;

import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;

public final class ServiceFactory15 implements Supplier {
    public final int kind;
    public final Provider2 clockProvider;
    public final Provider2 secondaryProvider;
    public final Provider2 primaryProvider;

    /**
     * The parameters come in the order primary, secondary, clock and kind.
     */
    public ServiceFactory15(Provider2 primaryProvider, Provider2 secondaryProvider, Provider2 clockProvider, int kind) {
        this.kind = kind;
        this.primaryProvider = primaryProvider;
        this.secondaryProvider = secondaryProvider;
        this.clockProvider = clockProvider;
    }

    @Override // app.ads2.Supplier
    public final Object get() {
        int currentKind = this.kind;
        Provider2 clock = this.clockProvider;
        Provider2 secondary = this.secondaryProvider;
        switch (currentKind) {
            case 0:
                PrimaryHolder primaryHolder = (PrimaryHolder) this.primaryProvider.get();
                // For kind 0 the secondary provider must itself be a HandleSet, or this cast
                // fails.
                Set handles = ((HandleSet) secondary).get();
                return new ClockedHolderSet(primaryHolder, handles, (StreamUtil.Clock) clock.get());
            default:
                // For other kinds the secondary provider must supply a ScheduledExecutorService,
                // and the clock provider must be a ContextHolder2.
                ScheduledExecutorService scheduledExecutorService = (ScheduledExecutorService) secondary.get();
                ((ContextHolder2) clock).resolve();
                return new ScheduledRunner(scheduledExecutorService);
        }
    }
}
