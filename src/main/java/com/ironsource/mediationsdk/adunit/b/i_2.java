package com.ironsource.mediationsdk.adunit.b;

import app.media.AppInfo;

import java.util.HashMap;

import reporting.EvalSnapshot;

/**
 * Troubleshooting reporters. Most take one string and send it under the key "reason" via
 * AppInfo.singletonMap, so those methods differ only in event type.
 */
public final class i_2 extends EvalSnapshot {

    public i_2(d_2 controller) {
        super(controller);
    }

    /**
     * report ad adapter not available
     *
     * @param reason the reason
     */
    public final void b(String reason) {
        // Adapter-level and network-level unavailability (a below) are separate event types with
        // the same payload.
        HashMap<String, Object> additionalData = AppInfo.singletonMap("reason", reason);
        reportEvent(b_2.TROUBLESHOOT_AD_ADAPTER_NOT_AVAILABLE, additionalData);
    }

    /**
     * report network adapter not available
     *
     * @param reason the reason
     */
    public final void a(String reason) {
        HashMap<String, Object> additionalData = AppInfo.singletonMap("reason", reason);
        reportEvent(b_2.TROUBLESHOOT_NETWORK_ADAPTER_NOT_AVAILABLE, additionalData);
    }

    /**
     * report provider settings missing
     *
     * @param reason the reason
     */
    public final void c(String reason) {
        HashMap<String, Object> additionalData = AppInfo.singletonMap("reason", reason);
        reportEvent(b_2.TROUBLESHOOT_PROVIDER_SETTINGS_MISSING, additionalData);
    }

    /**
     * report load failed
     *
     * @param errorCode error code
     * @param errorMessage error message describing the reason for the failure
     */
    public final void a(int errorCode, String errorMessage) {
        HashMap<String, Object> additionalData = new HashMap<>();
        additionalData.put("errorCode", errorCode);
        // The message goes under "reason", not its own key. Unlike the load-failed path in h_2,
        // nothing is filtered here, so a null or empty message is put as given.
        additionalData.put("reason", errorMessage);
        reportEvent(b_2.TROUBLESHOOT_LOAD_FAILED, additionalData);
    }

    /**
     * report internal error
     *
     * @param reason the reason
     */
    public final void m(String reason) {
        HashMap<String, Object> additionalData = AppInfo.singletonMap("reason", reason);
        reportEvent(b_2.TROUBLESHOOT_INTERNAL_ERROR, additionalData);
    }

    /**
     * report notification error
     *
     * @param errorCode    error code
     * @param errorMessage error message describing the reason for the failure
     * @param failedCallId id of the failed call
     */
    public final void a(int errorCode, String errorMessage, String failedCallId) {
        HashMap<String, Object> additionalData = new HashMap<>();
        additionalData.put("errorCode", errorCode);
        additionalData.put("reason", errorMessage);
        // The failed call id has no dedicated key and is carried in the generic "ext1" slot.
        additionalData.put("ext1", failedCallId);
        reportEvent(b_2.TROUBLESHOOT_NOTIFICATION_ERROR, additionalData);
    }

    /**
     * report bidding data missing
     *
     * @param provider                  provider name
     * @param providerAdapterVersion    provider's adapter version
     * @param providerSDKVersion        provider's sdk version
     * @param spId                      spId value
     * @param biddingData               reported as the reason
     */
    public final void a(String provider, String providerAdapterVersion, String providerSDKVersion, String spId, String biddingData) {
        HashMap<String, Object> additionalData = new HashMap<>();
        // All five values are put without checks, including null ones.
        additionalData.put("provider", provider);
        additionalData.put("providerAdapterVersion", providerAdapterVersion);
        additionalData.put("providerSDKVersion", providerSDKVersion);
        additionalData.put("spId", spId);
        // The bidding data itself is sent under "reason" alongside the provider identifiers.
        additionalData.put("reason", biddingData);
        reportEvent(b_2.TROUBLESHOOT_BIDDING_DATA_MISSING, additionalData);
    }

    /**
     * report ad expired
     *
     * @param reason additional data
     */
    public final void p(String reason) {
        // Here the reason is free text; the availability change in h_2 marks expiry with a fixed
        // error code instead.
        HashMap<String, Object> additionalData = AppInfo.singletonMap("reason", reason);
        reportEvent(b_2.TROUBLESHOOT_AD_EXPIRED, additionalData);
    }

    /**
     * report auction successful recovery error
     *
     * @param errorCode    error code
     * @param errorMessage error message describing the reason for the failure
     */
    public final void b(int errorCode, String errorMessage) {
        HashMap<String, Object> additionalData = new HashMap<>();
        // Same keys as the load-failed report; only the event type distinguishes a failed auction
        // recovery.
        additionalData.put("errorCode", errorCode);
        additionalData.put("reason", errorMessage);
        reportEvent(b_2.TROUBLESHOOT_AUCTION_SUCCESSFUL_RECOVERY_ERROR, additionalData);
    }

    /**
     * report ad unexpected init failed
     *
     * @param reason the reason
     */
    public final void e(String reason) {
        // From here on, the unexpected-* reporters share one shape: the reason is the only payload
        // and the event type is the only difference.
        HashMap<String, Object> additionalData = AppInfo.singletonMap("reason", reason);
        reportEvent(b_2.TROUBLESHOOT_UNEXPECTED_INIT_FAILED, additionalData);
    }

    /**
     * report unexpected showFailed
     *
     * @param reason the reason
     */
    public final void j(String reason) {
        HashMap<String, Object> additionalData = AppInfo.singletonMap("reason", reason);
        reportEvent(b_2.TROUBLESHOOT_UNEXPECTED_SHOW_FAILED, additionalData);
    }

    /**
     * report unexpected init success
     *
     * @param reason the reason
     */
    public final void d(String reason) {
        HashMap<String, Object> additionalData = AppInfo.singletonMap("reason", reason);
        reportEvent(b_2.TROUBLESHOOT_UNEXPECTED_INIT_SUCCESS, additionalData);
    }

    /**
     * report unexpected auction success
     *
     * @param reason the reason
     */
    public final void f(String reason) {
        HashMap<String, Object> additionalData = AppInfo.singletonMap("reason", reason);
        reportEvent(b_2.TROUBLESHOOT_UNEXPECTED_AUCTION_SUCCESS, additionalData);
    }

    /**
     * report unexpected auction failed
     *
     * @param reason the reason
     */
    public final void g(String reason) {
        HashMap<String, Object> additionalData = AppInfo.singletonMap("reason", reason);
        reportEvent(b_2.TROUBLESHOOT_UNEXPECTED_AUCTION_FAILED, additionalData);
    }

    /**
     * report unexpected load success
     *
     * @param reason the reason
     */
    public final void h(String reason) {
        HashMap<String, Object> additionalData = AppInfo.singletonMap("reason", reason);
        reportEvent(b_2.TROUBLESHOOT_UNEXPECTED_LOAD_SUCCESS, additionalData);
    }

    /**
     * report unexpected load failed
     *
     * @param reason the reason
     */
    public final void i(String reason) {
        HashMap<String, Object> additionalData = AppInfo.singletonMap("reason", reason);
        reportEvent(b_2.TROUBLESHOOT_UNEXPECTED_LOAD_FAILED, additionalData);
    }

    /**
     * report unexpected timeout
     *
     * @param reason the reason
     */
    public final void l(String reason) {
        HashMap<String, Object> additionalData = AppInfo.singletonMap("reason", reason);
        // A timeout is reported as its own event type, not as an unexpected load failure.
        reportEvent(b_2.TROUBLESHOOT_UNEXPECTED_TIMEOUT, additionalData);
    }

    /**
     * report unexpected close
     *
     * @param reason the reason
     */
    public final void k(String reason) {
        HashMap<String, Object> additionalData = AppInfo.singletonMap("reason", reason);
        reportEvent(b_2.TROUBLESHOOT_UNEXPECTED_CLOSED, additionalData);
    }

    /**
     * report adapter bridge internal error
     *
     * @param reason the reason
     */
    public final void n(String reason) {
        HashMap<String, Object> additionalData = AppInfo.singletonMap("reason", reason);
        // A separate event type from the plain internal error reported by m, so the two stay
        // distinct in reports.
        reportEvent(b_2.TROUBLESHOOT_ADAPTER_BRIDGE_INTERNAL_ERROR, additionalData);
    }

    /**
     * report troubleshooting waterfall overhead
     *
     * @param reason the reason
     */
    public final void o(String reason) {
        HashMap<String, Object> additionalData = AppInfo.singletonMap("reason", reason);
        reportEvent(b_2.TROUBLESHOOTING_WATERFALL_OVERHEAD, additionalData);
    }
}
