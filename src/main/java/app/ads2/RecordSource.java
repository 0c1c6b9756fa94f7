package app.ads2;

/** Provides access to a {@link PlaybackSettings}. */
public interface RecordSource {

  /** Returns the timestamp kept with the current {@link PlaybackSettings}. */
  long getTimestamp();

  /** Returns the current {@link PlaybackSettings}. */
  PlaybackSettings getRecord();

  /** Sets the {@link PlaybackSettings} to use. */
  void setRecord(PlaybackSettings record);
}
