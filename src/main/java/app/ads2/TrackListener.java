package app.ads2;

/**
 * The owner a SampleQueue tells when its upstream format really changes. The queue does this
 * outside its lock, through the owner's handler, so the owner re-checks whether it is prepared.
 */
public interface TrackListener {
}
