package app.ads2;

/** A listener that combines player, load and auxiliary event callbacks. */
public interface ExtendedEventListener
    extends PlayerEventListener, LoadEventListener, AuxEventListener {

  void onTrackInfo(TrackInfo info, TrackEvaluation evaluation);

  void onStats(int count, long startValue, long endValue);
}
