/*
 * Abstract binder stub built with a null descriptor, whose DEFAULT_FLAGS is always zero.
 */
package app.ads2;

public abstract class AbstractParcelStub extends BinderStub implements BinderFactory {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
    }

    protected AbstractParcelStub() {
        super(null);
    }
}
