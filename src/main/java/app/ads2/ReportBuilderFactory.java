/*
 * On each get() call, reads a CacheRequest and a LazyInitializer from the two providers, selects
 * Dependencies through Tasks2.selectFeatureMode, and returns a HashVerifier built from the
 * request's adId, the initializer and those Dependencies.
 */
package app.ads2;

public final class ReportBuilderFactory implements Supplier {
    public final Provider2 versionSource;
    public final Provider2 configSource;

    @Override
    public final Object get() {
        CacheRequest reference =
                (CacheRequest)this.versionSource.get();
        LazyInitializer supplier =
                (LazyInitializer)this.configSource.get();
        Dependencies executor =
                Tasks2.selectFeatureMode();
        // Construction fails here if no Dependencies were selected.
        Checks.checkNotNull(executor);
        return new HashVerifier(reference.adId, supplier, executor);
    }

    public ReportBuilderFactory(Provider2 supplier32, Provider2 supplier33) {
        this.versionSource = supplier32;
        this.configSource = supplier33;
    }
}
