/*
 * Declares an interface with no members, used only as a type.
 */
package app.ads2;

public interface TagInterface {
}
