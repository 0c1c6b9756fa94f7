/*
 * Each call to get gathers a context, the shared default pool and three provider results, then
 * builds a new ResourceLoader from them.
 */
package app.ads2;

import android.content.Context;

import java.util.Set;

/** Creates a {@link ResourceLoader} from the context, the default pool and the given providers. */
public final class ResourceLoaderFactory implements Factory2 {

  public final Provider2 contextProvider;
  public final Provider2 registryProvider;
  public final Provider2 setProvider;
  public final Provider2 batcherProvider;
  public final Provider2 responseProvider;

  public ResourceLoaderFactory(
      ContextHolder2 contextProvider, Provider2 setProvider, Provider2 batcherProvider, Provider2 responseProvider) {
    // The registry provider is not a constructor parameter, so every instance holds
    // ReturnRegistry.defaultProvider.
    ObjectSupplier2 defaultProvider = ReturnRegistry.defaultProvider;
    this.contextProvider = contextProvider;
    this.registryProvider = defaultProvider;
    this.setProvider = setProvider;
    this.batcherProvider = batcherProvider;
    this.responseProvider = responseProvider;
  }

  @Override
  public final ResourceLoader get() {
    // The context comes from the holder's context method, not from get.
    Context context = ((ContextHolder2) this.contextProvider).context();
    Dependencies pool = ThreadPools.defaultPool;
    // The static pool goes through Checks.checkNotNull before the loader receives it.
    Checks.checkNotNull(pool);
    // setProvider must actually be a HandleSet, or this cast throws.
    Set setHolder = ((HandleSet) setProvider).get();
    RequestBatcher batcher = (RequestBatcher) batcherProvider.get();
    AdResponse2 response = (AdResponse2) responseProvider.get();

    // Whether the set, batcher and response are fresh or shared on each call depends on their
    // providers.
    return new ResourceLoader(
            context,
            pool,
            setHolder,
            batcher,
            response);
  }
}
