/*
 * Abstract base whose subclasses report an integer size and a name.
 */
package app.ads2;

public abstract class SizedProvider {

    public abstract int size();

    public abstract String name();

}
