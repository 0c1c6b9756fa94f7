/*
 * Stateless object whose methods each serve a different callback interface, so one shared INSTANCE
 * can be passed wherever any of them is needed. getInstance builds a javax.crypto Mac, accept
 * forwards to a Notifier2, iterate wraps a LogChunker in a ChunkingSplitter, and the three
 * remaining callbacks throw UnsupportedOperationException. It also holds four static shared
 * instances of other factories, created when the class loads.
 */
package app.ads2;

import java.security.GeneralSecurityException;
import java.security.Provider;
import java.util.Iterator;

import javax.crypto.Mac;

// Stateless helper implementing several callback interfaces; creates Mac instances.
public class MacFactory implements ProviderFactory3, ExtractorHelper, ThrowingConsumer, SplitStrategy {

    public static final MacFactory INSTANCE = new MacFactory();

    public MacFactory() {}

    // The extra constructors ignore their argument.
    public MacFactory(int kind) {}

    public MacFactory(Object owner) {}

    @Override
    public Object getInstance(String algorithm, Provider provider) throws GeneralSecurityException {
        // With no provider, the Mac comes from the default provider lookup; otherwise from the
        // given provider.
        if (provider == null) {
            return Mac.getInstance(algorithm);
        }
        return Mac.getInstance(algorithm, provider);
    }

    @Override
    public void accept(Object obj) {
        ((Notifier2) obj).onNotify();
    }
    /**
     * Any call throws, so this object must not be used where this method is reached.
     */
    @Override
    public TrackOutput lookupUnsupported(int id, int type) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Iterator iterate(LogChunker splitter, CharSequence input) {
        return new ChunkingSplitter(splitter, input);
    }

    @Override
    public void putUnsupported(Listener listener) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void clearUnsupported() {
        throw new UnsupportedOperationException();
    }

    public static final TrackingLoaderFactory SHARED_A = new TrackingLoaderFactory();
    public static final ThreadPoolFactory SHARED_B = new ThreadPoolFactory(3);
    public static final ProviderByKind SHARED_C = new ProviderByKind(2);
    public static final NewInstanceProvider SHARED_D = new NewInstanceProvider();
}
