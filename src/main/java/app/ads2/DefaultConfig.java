/*
 * An AdException2 whose only constructor passes 0 to the parent.
 */
package app.ads2;

public class DefaultConfig extends AdException2 {
    public DefaultConfig() {
        super(0);
    }
}
