/*
 * Builds a new object on each get call, choosing the recipe by the type fixed at construction and
 * pulling its inputs from the two providers.
 */
package app.ads2;

import android.content.Context;

import app.util.Clock;

import java.util.HashSet;

public final class ProviderFactory7 implements Supplier {
    public final int type;
    public final Provider2 firstProvider;
    public final Provider2 secondProvider;

    public ProviderFactory7(
            Provider2 firstProvider,
            Provider2 secondProvider, int i) {
        this.type = i;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    @Override
    public final Object get() {
        switch (this.type) {
            // Type 0 turns a clock and a signal item into an AdEventListener4.
            case 0:
                Clock clock = (Clock) this.firstProvider.get();
                SignalItem threadHandles = (SignalItem) this.secondProvider.get();
                return new AdEventListener4(clock, threadHandles);
            case 1:
                Context context = (Context) this.firstProvider.get();
                // The second provider is cast to GotoTable and read through getSettings, not
                // through get.
                AdObject scheduledExecutor = ((GotoTable) this.secondProvider).getSettings();
                return new ViewVisibilityTracker2(
                        context,
                        new HashSet(),
                        scheduledExecutor);
            case 2:
                ThreadHandle threadHandles2 = (ThreadHandle) this.firstProvider.get();
                ClockSource clock2 = (ClockSource) this.secondProvider.get();
                return new Dispatcher(threadHandles2, clock2);
            // Any type other than 0, 1 or 2 lands here; the first provider goes unused and the
            // second must be an EncoderFactory.
            default:
                HeaderEncoder headerEncoder = new HeaderEncoder();
                Encoder encoder = ((EncoderFactory) this.secondProvider).create();
                return new HeaderFilter(headerEncoder, encoder);
        }
    }
}
