/*
 * Supplier that builds a new TimeSource on each get, from a clock and a timing config fetched from
 * their providers at that moment.
 */
package app.ads2;


public final class PairProvider implements Supplier {
    public final Provider2 firstProvider;
    public final Provider2 secondProvider;

    @Override
    public final Object get() {
        return new TimeSource((app.util.Clock) this.firstProvider.get(), (TimingConfig) this.secondProvider.get());
    }

    public PairProvider(InstanceProvider firstProvider, Provider2 secondProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }
}
