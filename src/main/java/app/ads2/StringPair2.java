/*
 * Abstract pair of a name string and a value string, both supplied by subclasses.
 */
package app.ads2;

public abstract class StringPair2 {
    public abstract String getName();

    public abstract String getValue();
}
