/*
 * Declares no members beyond those it inherits from Marker4.
 */
package app.ads2;

public interface DelegateInterface extends Marker4 {
}
