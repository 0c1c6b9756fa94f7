package app.ads2;

import com.google.android.gms.ads.internal.zzf;

/**
 * The local side of a custom rendered ad (ICustomRenderedAd): CustomRenderedAdStub answers code 1
 * with primaryValue and code 2 with secondaryValue, and hands the rendered view (code 3), clicks
 * (code 4) and impressions (code 5) to delegate.
 */
public final class CustomRenderedAdImpl extends CustomRenderedAdStub {
    public final zzf delegate;
    public final String primaryValue;
    public final String secondaryValue;

    public CustomRenderedAdImpl(zzf delegate, String primaryValue, String secondaryValue) {
        this.delegate = delegate;
        this.primaryValue = primaryValue;
        this.secondaryValue = secondaryValue;
    }
}
