/*
 * Supplies a ContextBundle backed by a session state and track info; the one SessionState object
 * answers both the state-source and media-state getters.
 */
package app.ads2;

public final class ContextBundle2 extends ContextBundle {

  public final SessionState sessionState;
  public final TrackInfo trackInfo;

  public ContextBundle2(SessionState sessionState, TrackInfo trackInfo) {
    this.sessionState = sessionState;
    this.trackInfo = trackInfo;
  }

  @Override
  public AdResponseSerializer getStateSource() {
    return sessionState;
  }

  @Override
  public MediaState getMediaState() {
    return sessionState;
  }

  @Override
  public TrackInfo getTimeline() {
    return trackInfo;
  }
}
