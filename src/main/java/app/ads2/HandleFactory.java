package app.ads2;

/**
 * Wraps a provider so that its value is obtained once and then kept (double-checked locking).
 * Every static factory method returns the argument unchanged when it already is a HandleFactory.
 */
public final class HandleFactory implements Provider, ValueProvider, AdMetadata, Getter {
    /** Sentinel for "not yet obtained"; distinct from null so that a null result is kept too. */
    private static final Object UNINITIALIZED = new Object();

    private volatile Provider2 provider;
    private volatile Object instance = UNINITIALIZED;

    private HandleFactory(Provider2 provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        Object result = this.instance;
        if (result == UNINITIALIZED) {
            synchronized (this) {
                result = this.instance;
                if (result == UNINITIALIZED) {
                    result = this.provider.get();
                    this.instance = reentrantCheck(this.instance, result);
                    // The provider is no longer needed once the value is kept.
                    this.provider = null;
                }
            }
        }
        return result;
    }

    /** A provider that called back into this one may already have stored a value: it must match. */
    private static Object reentrantCheck(Object currentInstance, Object newInstance) {
        if (currentInstance != UNINITIALIZED && currentInstance != newInstance) {
            throw new IllegalStateException("Scoped provider was invoked recursively returning different results: "
                    + currentInstance + " & " + newInstance + ". This is likely due to a circular dependency.");
        }
        return newInstance;
    }

    public static HandleFactory create(Provider2 delegate) {
        if (delegate == null) {
            throw new NullPointerException();
        }
        if (delegate instanceof HandleFactory) {
            return (HandleFactory) delegate;
        }
        return new HandleFactory(delegate);
    }

    public static HandleFactory cached(Provider2 delegate) {
        return create(delegate);
    }

    public static HandleFactory memoize(Provider2 delegate) {
        return create(delegate);
    }

    public static HandleFactory wrap(Provider2 delegate) {
        return create(delegate);
    }

    public static HandleFactory of(Provider2 delegate) {
        return create(delegate);
    }

    public static HandleFactory ofNullable(Provider2 delegate) {
        return create(delegate);
    }

    /** A value obtained from the provider on the first get() and kept. */
    public static HandleFactory lazy(Provider2 delegate) {
        return create(delegate);
    }
}
