/*
 * Declares no methods, so implementing it adds only a type tag.
 */
package app.ads2;

public interface Marker {
}
