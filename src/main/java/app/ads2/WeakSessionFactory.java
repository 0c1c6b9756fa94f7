/*
 * Creates a TokenProvider for the session id from the owner's client, request and session info. It
 * records a weak reference to each provider in the owner's providerRefs, so that list does not
 * keep providers alive.
 */
package app.ads2;

import java.lang.ref.WeakReference;

public final class WeakSessionFactory implements TaskFactory {
    public final RequestConfig2 owner;
    public final String sessionId;
    public final boolean useWeakRef;

    @Override
    public final DataSource2 create() {
        String adId = this.sessionId;
        RequestConfig2 adSession = this.owner;
        // The provider receives the owner only when useWeakRef is true; otherwise it receives
        // null.
        RequestConfig2 sessionOwner = true != this.useWeakRef ? null : adSession;
        ExtraParams adSessionExtraInfo = adSession.extraParams;

        TokenProvider signedAdRequestTokenProvider = new TokenProvider(adId, sessionOwner, adSessionExtraInfo.clientInfo, adSessionExtraInfo.requestInfo, adSessionExtraInfo.sessionInfo);
        WeakReference signedAdRequestTokenProviderWeakRef = new WeakReference<>(signedAdRequestTokenProvider);
        // Each create() call adds one more entry to providerRefs.
        adSession.providerRefs.add(signedAdRequestTokenProviderWeakRef);
        return signedAdRequestTokenProvider;
    }

    public WeakSessionFactory(RequestConfig2 owner, String sessionId, boolean useWeakRef) {
        this.owner = owner;
        this.sessionId = sessionId;
        this.useWeakRef = useWeakRef;
    }
}
