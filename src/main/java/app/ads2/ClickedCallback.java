package app.ads2;

import com.google.android.gms.ads.internal.client.zza;

/** Tells one click listener that the ad was clicked. */
public final class ClickedCallback implements ThrowingConsumer {
    public static final ClickedCallback INSTANCE = new ClickedCallback();

    private ClickedCallback() {
    }

    @Override
    public final void accept(Object listener) {
        ((zza) listener).onAdClicked();
    }
}
