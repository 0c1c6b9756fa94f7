/*
 * A final class with no fields or methods, so it carries no state.
 */
package app.ads2;

public final class EmptyHolder2 {
}
