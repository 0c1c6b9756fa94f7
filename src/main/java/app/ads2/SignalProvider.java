/*
 * Empty interface with no methods, used as a type only.
 */
package app.ads2;

public interface SignalProvider {
}
