/*
 * Declares no members; it is only a type for classes to implement.
 */
package app.drawable;

public interface ShadowDelegate {
}
