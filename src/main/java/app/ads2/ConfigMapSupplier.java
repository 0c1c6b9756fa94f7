package app.ads2;

import java.util.Map;
import java.util.Set;

/**
 * An object responsible for creating an {@link AdSignalsFetcher} object.
 */
public final class ConfigMapSupplier implements Supplier<AdSignalsFetcher> {
  public final Provider2 mapProvider;
  public final Provider2 executor;
  public final Provider2 setProvider;

  /**
   * Constructs a {@link AdSignalsFetcher} supplier with the given parameters.
   *
   * @param mapProvider provides the map passed to the fetcher
   * @param setProvider provides the set passed to the fetcher
   */
  public ConfigMapSupplier(
      Provider2 mapProvider,
      SetProviderHolder setProvider) {

    this.mapProvider = mapProvider;
    this.executor = ReturnRegistry.DEFAULT;
    this.setProvider = setProvider;
  }

  /** Creates an {@code AdSignalsFetcher} from the provided map, executor and set. */
  @Override
  public AdSignalsFetcher get() {
    Map<String, String> customParameters = ((LinkedMapSource) mapProvider).unmodifiableMap;
    ListeningScheduledExecutorService executor = FakeClock.defaultPool;
    Checks.checkNotNull(executor);

    Set set = ((HandleSet) ((SetProviderHolder) setProvider).provider).get();
    ListenerSetCollection collection = new ListenerSetCollection(set);

    return new AdSignalsFetcher(customParameters, executor, collection);
  }
}
