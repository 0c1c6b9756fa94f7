package app.ads2;

/**
 * A listener that ServiceProvider's kind 1 registers, paired with the default pool, among an ad's
 * listeners. The first commit calls no method on it: the graphs only pass it along in an
 * ExecutorPair, and whoever dispatches the ad's events casts it to the listener type it serves.
 */
public interface ListenerTarget {
}
