/*
 * Marker interface that declares nothing itself and only extends Marker4.
 */
package app.ads2;

public interface Signal extends Marker4 {

}
