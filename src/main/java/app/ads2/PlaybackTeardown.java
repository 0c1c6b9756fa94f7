package app.ads2;

/**
 * Pauses a {@link FilterSet} and returns the root of a {@link BaseRenderer}.
 */
public final class PlaybackTeardown implements Mapper {

  public final FilterSet activity;
  public final AdObject stateHolder;
  public final BaseRenderer resultProvider;

  /** Creates a new instance with the given parameters. */
  public PlaybackTeardown(
      FilterSetImpl activity, AdObject stateHolder, BaseRenderer resultProvider) {
    this.activity = activity;
    this.stateHolder = stateHolder;
    this.resultProvider = resultProvider;
  }

  /**
   * The input is ignored. Filters are cleared only when caching is enabled, and always before the
   * activity is stopped and paused.
   */
  @Override
  public Object apply(Object input) {
    if (stateHolder.enabled) {
      activity.clearFilters();
    }
    activity.stop();
    activity.onPause();
    return resultProvider.getRoot();
  }
}
