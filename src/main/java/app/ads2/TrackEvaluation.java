package app.ads2;

/**
 * Passed with a new track format to ExtendedEventListener.onTrackInfo: how the decoder took the
 * format change. The listeners in this app only receive it.
 */
public final class TrackEvaluation {
}
