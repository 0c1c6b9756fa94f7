/*
 * An empty final class with no fields and no methods.
 */
package ads.dialog;

public final class PlaceholderHolder {}
