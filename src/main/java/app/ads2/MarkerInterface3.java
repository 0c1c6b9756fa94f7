/*
 * Empty interface with no methods, usable only as a type tag.
 */
package app.ads2;

public interface MarkerInterface3 {
}
