/*
 * Abstract base that passes 5 to its superclass and leaves creating the primary and secondary
 * components to subclasses.
 */
package app.ads2;

public abstract class AbstractAdapter extends AbstractFutureBase {
    public AbstractAdapter() {
        super(5);
    }

    public abstract SecondaryComponent createSecondary();
    public abstract PrimaryComponent createPrimary();

    @Override
    public AdResponseSerializer getSerializer() {
        throw null;
    }
}
