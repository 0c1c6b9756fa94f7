/*
 * Marker subtype that adds no members over Marker5.
 */
package app.ads2;

public interface ExtendedMarker extends Marker5 {
}
