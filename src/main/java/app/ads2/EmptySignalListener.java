/*
 * A SignalProvider implementation that declares no members of its own.
 */
package app.ads2;

public final class EmptySignalListener implements SignalProvider {
}
