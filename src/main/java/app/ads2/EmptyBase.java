/*
 * A public, subclassable class with no fields or behaviour beyond its no-argument constructor.
 */
package app.ads2;

public class EmptyBase {
    public EmptyBase() {
    }
}
