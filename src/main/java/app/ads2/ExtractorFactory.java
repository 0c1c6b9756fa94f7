/*
 * Holds two untyped fields whose meaning depends on which constructor built the object, and serves
 * several roles by casting them. A LazyHolder with bytes builds a data source. A parent Scope2
 * with a key creates child scopes. A ConstructorSupplier with an AtomicBoolean loads extractors.
 * Calling a method on an instance built for another role fails with ClassCastException.
 */
package app.ads2;

import app.measurement2.AppContext;
import app.measurement.CallableValue;
import app.measurement.RequestFactory;
import app.measurement.Scope2;

import java.lang.reflect.Constructor;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ExtractorFactory implements
    LazyHolder,
    ResultCallback,
    Consumer,
    RequestFactory {

    public final Object factory;
    public final Object loaderState;

    /**
     * The int argument is ignored.
     */
    public ExtractorFactory(final Object factory, final int unused, final Object loaderState) {
        this.factory = factory;
        this.loaderState = loaderState;
    }

    /**
     * Here loaderState receives the context and factory receives the string.
     */
    public ExtractorFactory(final AppContext context, final String apiKey) {
       this.loaderState = context;
       this.factory = apiKey;
    }

    public ExtractorFactory(final ConstructorSupplier supplier) {
        this.factory = supplier;
        this.loaderState = new AtomicBoolean(false);
    }
    
    @Override
    public final DataSource getSettings() {
        final LazyHolder basis = (LazyHolder) this.factory;
        final byte[] payload = (byte[]) this.loaderState;
        final int blockSize = AdDelegate.blockSize;
        final DataSource upstream = basis.getSettings();
        // Builds the result from three parts: a BytesSource over the byte payload, the payload's
        // length, and the upstream source from the LazyHolder.
        final PrefixedDataSource encryptor = new PrefixedDataSource(
            new BytesSource(payload), 
            payload.length, 
            upstream);
            
        return encryptor;
    }

    @Override
    public final Scope2 create(final CallableValue result) {
        final Scope2 parent = (Scope2) this.factory;
        final Scope2 child = parent.child();
        final String key = (String) this.loaderState;
        // The result is bound in the new child scope, and the key is then marked as a constant in
        // that child's constants map.
        child.assignLocal(key, result);
        child.constants.put(key, Boolean.TRUE);
        
        return child;
    }

    @Override
    public final void accept(final Object provider) {
        final ConsumedEvent event = (ConsumedEvent) provider;
    }

    public final ExtractorBase instantiateExtractor(final Object... args) {
        final ConstructorSupplier provider = (ConstructorSupplier) this.factory;
        Constructor supplier = null;
        
        // The lookup runs under the flag's lock. Once a ClassNotFoundException sets the flag,
        // later calls skip the lookup and return null. While the flag stays false, each call looks
        // the constructor up again.
        synchronized (this.loaderState) {
            if (!((AtomicBoolean)this.loaderState).get()) {
                try {
                    supplier = provider.getExtractorConstructor();
                } catch (ClassNotFoundException e) {
                    // The extension is not available; remember that so it is not looked up again
                    ((AtomicBoolean)this.loaderState).set(true);
                } catch (Exception e) {
                    // Lookup errors other than a missing class are rethrown as unchecked
                    // exceptions.
                    throw new RuntimeException("Error instantiating extension", e);
                }
            }
        }
        
        if (supplier == null) {
            return null;
        }
        try {
            // Each call creates a new extractor from the given arguments, and any failure becomes
            // an IllegalStateException.
            final ExtractorBase extractor = (ExtractorBase) supplier.newInstance(args);
            return extractor;
        } catch (Exception e) {
            throw new IllegalStateException("Unexpected error creating extractor", e);
        }
    }
}
