/*
 * Records ad lifecycle callbacks into one shared SignalItem session. Each handler that records
 * something takes the session's lock, reads times from the session's clock and forwards counts, or
 * the whole session, to its reporter. onTimedEvent starts the session by setting startTime from
 * this listener's own clock. While startTime is -1, clicks, closes, completion and
 * first-notification times are skipped, but impressions, loads, failures and notifications still
 * reach the reporter. A click opens a ReadPositions entry that a later close completes.
 */
package app.ads2;


import com.google.android.gms.ads.internal.client.zza;
import com.google.android.gms.ads.internal.client.zzl;
import com.google.android.gms.internal.ads.AI;

public final class AdEventListener4
    implements Notifier,
        zza,
        Listener5,
        Notifier2,
        AdEventListener2,
        NativeAdEventListener {

  /**
   * Clock read only by onTimedEvent; every other handler uses the session's own adSource.
   */
  public final app.util.Clock adSource;

  public final SignalItem sessionState;

  public AdEventListener4(app.util.Clock adSource, SignalItem sessionState) {
    this.adSource = adSource;
    this.sessionState = sessionState;
  }

  @Override
  public final void onAdImpression(AI metadata) {
    SignalItem sessionState = this.sessionState;
    synchronized (sessionState.lock) {
      sessionState.reporter.recordImpression();
    }
  }

  /**
   * Each click after start appends an entry holding its start time and reports the session;
   * onAdClosed later fills in the end of the newest entry.
   */
  @Override
  public final void onAdClicked() {
    SignalItem sessionState = this.sessionState;
    synchronized (sessionState.lock) {
      if (sessionState.startTime != -1L) {
        ReadPositions clipBoundary = new ReadPositions(sessionState);
        clipBoundary.startPosition = sessionState.adSource.elapsedRealtime();
        sessionState.clicks.add(clipBoundary);
        sessionState.clickCount += 1L;
        sessionState.reporter.recordClick();
        sessionState.reporter.report(sessionState);
      }
    }
  }

  /**
   * Only the newest click is closed, and only once: a second close finds endPosition already set
   * and sends no report. Earlier clicks left open stay open.
   */
  @Override
  public final void onAdClosed() {
    SignalItem sessionState = this.sessionState;
    synchronized (sessionState.lock) {
      if (sessionState.startTime != -1L) {
        if (!sessionState.clicks.isEmpty()) {
          ReadPositions clipBoundary = (ReadPositions) sessionState.clicks.getLast();
          if (clipBoundary.endPosition == -1L) {
            clipBoundary.endPosition = clipBoundary.holder.adSource.elapsedRealtime();
            sessionState.reporter.report(sessionState);
          }
        }
      }
    }
  }

  @Override
  public final void notifyComplete() {
    SignalItem sessionState = this.sessionState;
    synchronized (sessionState.lock) {
      if (sessionState.startTime != -1L) {
        sessionState.completeTime = sessionState.adSource.elapsedRealtime();
      }
    }
  }

  @Override
  public final void onAdLoaded() {}

  /**
   * Unlike the click handlers, this records the load time even before the session starts, and the
   * same timestamp goes to both the session and the reporter.
   */
  public final void onAdLoadedAt(zzl request) {
    SignalItem sessionState = this.sessionState;
    synchronized (sessionState.lock) {
      long elapsedRealtime = sessionState.adSource.elapsedRealtime();
      sessionState.loadTime = elapsedRealtime;
      sessionState.reporter.recordLoad(request, elapsedRealtime);
    }
  }

  @Override
  public final void onAdError(AdError2 error, String message, String detail) {}

  @Override
  public final void onAdFailed(AI event) {
    SignalItem sessionState = this.sessionState;
    synchronized (sessionState.lock) {
      sessionState.reporter.recordFailure();
    }
  }

  @Override
  public final void onAdShown() {}

  @Override
  public final void onAdMetadata(AI event) {}

  @Override
  public final void onAdCompleted() {}

  /** Impressions are recorded through onAdImpression(AI), so this form does nothing. */
  @Override
  public final void onAdImpression() {}

  @Override
  public final void onAdOpened() {}

  @Override
  public final void onAdRequest(AdRequestParcel request) {}

  @Override
  public final void onAdUnload() {}

  @Override
  public final void onAdVisibility(boolean visible) {}

  @Override
  public final void onVideoMute(boolean muted) {}

  /**
   * notifyTime keeps the first notification after start, so only that one triggers a report;
   * recordNotify runs on every call.
   */
  @Override
  public final void onNotify() {
    SignalItem sessionState = this.sessionState;
    synchronized (sessionState.lock) {
      if (sessionState.startTime != -1L) {
        if (sessionState.notifyTime == -1L) {
          sessionState.notifyTime = sessionState.adSource.elapsedRealtime();
          sessionState.reporter.report(sessionState);
        }
      }
      sessionState.reporter.recordNotify();
    }
  }

  /**
   * The clock is read before the lock is taken. Each timed event overwrites startTime, which
   * restarts the session; if the clock returns -1, the session counts as not started and nothing
   * is reported.
   */
  @Override
  public final void onTimedEvent(TimedEvent event) {
    long elapsedRealtime = adSource.elapsedRealtime();
    SignalItem sessionState = this.sessionState;
    synchronized (sessionState.lock) {
      sessionState.startTime = elapsedRealtime;
      if (elapsedRealtime != -1L) {
        sessionState.reporter.report(sessionState);
      }
    }
  }
}
