/*
 * Does all its work in the constructor. When the invoker has no items, it takes the delegate from
 * ProviderHolder, builds the keyset from the invoker and then calls onFinished; otherwise it does
 * nothing.
 */
package app.ads2;

public final class InitializerImpl implements SignalProvider {
    public InitializerImpl(JsCallInvoker jsCallInvoker) {
        if (jsCallInvoker.hasNoItems()) {
            // The delegate is read before buildKeyset runs, so onFinished goes to the delegate
            // that was current at that point.
            Callback3 callback3 = ProviderHolder.INSTANCE.getDelegate();
            ListFactory.buildKeyset(jsCallInvoker);
            callback3.onFinished();
        }
    }
}
