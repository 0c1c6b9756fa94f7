/*
 * Subclass of MacFactory that adds nothing and so behaves exactly like its superclass.
 */
package app.ads2;

public final class EmptyAdapter extends MacFactory {
}
