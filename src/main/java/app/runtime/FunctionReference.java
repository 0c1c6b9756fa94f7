/*
 * Reference whose invoke returns the receiver's simple class name, for example "String" for a
 * String receiver, and which serves as its own reflected form.
 */
package app.runtime;

import app.functions.Func0;

public class FunctionReference extends PropertyReferenceBase implements Func0 {
    public FunctionReference(Object receiver) {
        super(receiver);
    }

    // Simple class name of the receiver.
    @Override
    public final Object invoke() {
        return this.receiver.getClass().getSimpleName();
    }

    @Override
    public final FunctionReference computeReflected() {
        return this;
    }
}
