/*
 * Builds a new CombinedSource on each get call from the default thread pool and two listening
 * executors taken from the given factories. The second executor comes from the wrapped factory's
 * inner source factory and is paired with the pool in a SourceRunner.
 */
package app.ads2;

public final class ProviderFactory implements InstanceFactory {
    public final Provider2 clockProvider;
    public final Provider2 firstProvider;
    public final Provider2 secondProvider;

    public ProviderFactory(SourceFactory firstProvider, WrappedSourceFactory secondProvider) {
        Provider2 provider2 = ReturnRegistry.defaultProvider;
        this.clockProvider = provider2;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    @Override
    public final Object get() {
        Dependencies executor = ThreadPools.defaultPool;
        // Fails here if the default pool is null, before either executor is fetched.
        Checks.checkNotNull(executor);
        // The casts hold because the constructor only stores these two factory types in the
        // fields.
        ListeningExecutor source = ((SourceFactory) this.firstProvider).get();
        WrappedSourceFactory wrapped = (WrappedSourceFactory) this.secondProvider;
        ListeningExecutor service = ((SourceFactory) wrapped.sourceFactory).get();
        SourceRunner runner = new SourceRunner(executor, service);
        return new CombinedSource(executor, source, runner);
    }
}
