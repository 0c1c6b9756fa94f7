package app.runtime;

import app.functions.Func0;

import kotlinx.coroutines.internal.fK$zN;

public class FunctionReference extends PropertyReferenceBase implements Func0 {
    public FunctionReference(Object receiver) {
        super(receiver);
    }

    // Simple class name of the receiver.
    @Override
    public final Object invoke() {
        return ((fK$zN) this).receiver.getClass().getSimpleName();
    }

    @Override
    public final FunctionReference computeReflected() {
        return this;
    }
}
