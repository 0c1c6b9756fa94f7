/*
 * Subclass of MacFactory that adds nothing and inherits all of its behaviour.
 */
package app.ads2;

public final class PlaceholderAdapter extends MacFactory
{
}
