/*
 * Holds a fixed object and passes it to setValue each time notifyTarget is called.
 */
package app.ads2;

public final class ObjectNotifier extends ValueHolderBase {

    public final Object target;

    public ObjectNotifier(final Object object) {
       this.target = object;
    }

    public final void notifyTarget() {
       setValue(target);
    }
}
