package app.ads2;

import com.google.android.gms.ads.internal.client.zze;

/**
 * The local side of ISignalsCallback: SignalsCallbackStub hands transaction 1 to onSignal,
 * 2 to onFailure and 3 to onAdReceived. A local call through the interface takes the same way.
 */
public abstract class SignalsCallbackHandler extends SignalsCallbackStub {
    public abstract void onSignal(String signal);

    public abstract void onAdReceived(zze error);

    @Override
    public final void onError(String message) {
        onSignal(message);
    }

    @Override
    public final void onSuccess(zze error) {
        onAdReceived(error);
    }
}
