/*
 * Builds one of three results from two providers, with kind choosing which; the providers are
 * called on every get, so each call yields a new object.
 */
package app.ads2;

public final class ResultFactory2 implements Supplier {
    public final int kind;
    public final Provider2 first;
    public final Provider2 second;

    @Override
    public final Object get() {
        int kind = this.kind;
        Provider2 first = this.first;
        Provider2 second = this.second;
        switch (kind) {
            case 0:
                // The provider results are cast, so a provider of the wrong type fails with
                // ClassCastException.
                BindingState bindingState = (BindingState) first.get();
                return new Config(bindingState, (TargetHolder) second.get());
            case 1:
                // Kind 1 ignores the first provider and takes its dependencies from the static
                // ThreadPools.defaultPool.
                Dependencies dependencies = ThreadPools.defaultPool;
                Checks.checkNotNull(dependencies);
                return new AdSession(dependencies, (SessionKey) second.get());
            default:
                // Any kind other than 0 or 1 pairs the two provider results as strings.
                return new StringPairProvider((String) first.get(), (String) second.get());
        }
    }

    public ResultFactory2(Provider2 first, Provider2 second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}
