package app.ads2;

/**
 * Handler given both the player callbacks and an indexed sequence.
 */
public interface ResultHandler2 {
   void handle(PlayerCallbacks callbacks, IndexedSequence sequence);
}
