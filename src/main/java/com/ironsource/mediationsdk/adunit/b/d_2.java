/*
 * Maps ad-unit lifecycle events to numeric event ids and forwards them to a shared analytics
 * reporter. The constructor first picks that reporter: the h_2 singleton for rewarded video and
 * offerwall, and the a.d_2 singleton for any other unit. It then fills one event-to-id-pair table
 * for interstitial and one for rewarded video, and finally creates the five reporter objects, each
 * given this manager. do__2 takes the pair from the table for this unit, chooses its mediation or
 * provider id by if__2, merges the provider's base data with the call's parameters and sends a c_2
 * event. a() detaches the data provider and the reporters.
 */
package com.ironsource.mediationsdk.adunit.b;

import com.ironsource.mediationsdk.IronSource;

import java.util.HashMap;

import mapping.EventCodes;

import org.json.JSONObject;

public final class d_2 {
    /**
     * The ad unit fixed at construction; it decides which table do__2 reads, or that no table
     * applies.
     */
    public final IronSource.AD_UNIT do__2;
    /**
     * Chooses the mediation half or the provider half of every id pair, for every event this
     * manager sends.
     */
    public final b_2 if__2;
    /**
     * Supplies base parameters for each event. It is not final because a() clears it, and after
     * that events carry only their own parameters.
     */
    public c_2 for_;
    /**
     * The sink for built events, a process-wide singleton, so managers of the same kind share it.
     */
    public final com.ironsource.mediationsdk.a.b_2 new_;
    // event codes used for interstitial
    public final HashMap try_;
    // event codes used for rewarded video
    public final HashMap case_;
    /**
     * These reporters are created at the end of the constructor and set to null by a().
     */
    public g_2 a;
    public h_2 b;
    public e_2 c;
    public a_2 d;
    public i_2 e;

    public d_2(IronSource.AD_UNIT adUnit, b_2 eventType, c_2 dataProvider) {
        this.do__2 = adUnit;
        this.if__2 = eventType;
        this.for_ = dataProvider;
        // Rewarded video and offerwall both use h_2; every other unit, interstitial included, uses
        // the a.d_2 reporter.
        new_ = !adUnit.equals(IronSource.AD_UNIT.REWARDED_VIDEO) && !adUnit.equals(IronSource.AD_UNIT.OFFERWALL)
                ? com.ironsource.mediationsdk.a.d_2.d() : com.ironsource.mediationsdk.a.h_2.d();
        try_ = new HashMap<>();
        // Inside this class the nested enum b_2 declared below hides the package-level event enum
        // b_2, which is why event constants are written fully qualified.
        com.ironsource.mediationsdk.adunit.b.b_2 initStarted = com.ironsource.mediationsdk.adunit.b.b_2.INIT_STARTED;
        EventCodes.put(this, 82312, -1, try_, initStarted);
        com.ironsource.mediationsdk.adunit.b.b_2 initEnded = com.ironsource.mediationsdk.adunit.b.b_2.INIT_ENDED;
        EventCodes.put(this, 82313, -1, try_, initEnded);
        com.ironsource.mediationsdk.adunit.b.b_2 sessionCapped = com.ironsource.mediationsdk.adunit.b.b_2.SESSION_CAPPED;
        EventCodes.put(this, -1, 2401, try_, sessionCapped);
        com.ironsource.mediationsdk.adunit.b.b_2 placementCapped = com.ironsource.mediationsdk.adunit.b.b_2.PLACEMENT_CAPPED;
        EventCodes.put(this, 2400, -1, try_, placementCapped);
        com.ironsource.mediationsdk.adunit.b.b_2 auctionRequest = com.ironsource.mediationsdk.adunit.b.b_2.AUCTION_REQUEST;
        EventCodes.put(this, 2000, -1, try_, auctionRequest);
        com.ironsource.mediationsdk.adunit.b.b_2 auctionSuccess = com.ironsource.mediationsdk.adunit.b.b_2.AUCTION_SUCCESS;
        EventCodes.put(this, 2301, -1, try_, auctionSuccess);
        com.ironsource.mediationsdk.adunit.b.b_2 auctionFailed = com.ironsource.mediationsdk.adunit.b.b_2.AUCTION_FAILED;
        EventCodes.put(this, 2300, -1, try_, auctionFailed);
        com.ironsource.mediationsdk.adunit.b.b_2 auctionRequestWaterfall = com.ironsource.mediationsdk.adunit.b.b_2.AUCTION_REQUEST_WATERFALL;
        EventCodes.put(this, 2310, -1, try_, auctionRequestWaterfall);
        com.ironsource.mediationsdk.adunit.b.b_2 auctionResultWaterfall = com.ironsource.mediationsdk.adunit.b.b_2.AUCTION_RESULT_WATERFALL;
        EventCodes.put(this, 2311, -1, try_, auctionResultWaterfall);
        com.ironsource.mediationsdk.adunit.b.b_2 initSuccess = com.ironsource.mediationsdk.adunit.b.b_2.INIT_SUCCESS;
        EventCodes.put(this, -1, -1, try_, initSuccess);
        com.ironsource.mediationsdk.adunit.b.b_2 initFailed = com.ironsource.mediationsdk.adunit.b.b_2.INIT_FAILED;
        EventCodes.put(this, -1, -1, try_, initFailed);
        com.ironsource.mediationsdk.adunit.b.b_2 showAdSuccess = com.ironsource.mediationsdk.adunit.b.b_2.SHOW_AD_SUCCESS;
        EventCodes.put(this, -1, 2202, try_, showAdSuccess);
        com.ironsource.mediationsdk.adunit.b.b_2 adOpened = com.ironsource.mediationsdk.adunit.b.b_2.AD_OPENED;
        EventCodes.put(this, -1, 2005, try_, adOpened);
        com.ironsource.mediationsdk.adunit.b.b_2 adClosed = com.ironsource.mediationsdk.adunit.b.b_2.AD_CLOSED;
        EventCodes.put(this, -1, 2204, try_, adClosed);
        com.ironsource.mediationsdk.adunit.b.b_2 adClicked = com.ironsource.mediationsdk.adunit.b.b_2.AD_CLICKED;
        EventCodes.put(this, -1, 2006, try_, adClicked);
        com.ironsource.mediationsdk.adunit.b.b_2 loadAd = com.ironsource.mediationsdk.adunit.b.b_2.LOAD_AD;
        EventCodes.put(this, 2001, 2002, try_, loadAd);
        com.ironsource.mediationsdk.adunit.b.b_2 loadAdSuccess = com.ironsource.mediationsdk.adunit.b.b_2.LOAD_AD_SUCCESS;
        EventCodes.put(this, 2004, 2003, try_, loadAdSuccess);
        com.ironsource.mediationsdk.adunit.b.b_2 loadAdFailedWithReason = com.ironsource.mediationsdk.adunit.b.b_2.LOAD_AD_FAILED_WITH_REASON;
        EventCodes.put(this, 2110, 2200, try_, loadAdFailedWithReason);
        com.ironsource.mediationsdk.adunit.b.b_2 loadAdNoFill = com.ironsource.mediationsdk.adunit.b.b_2.LOAD_AD_NO_FILL;
        EventCodes.put(this, -1, 2213, try_, loadAdNoFill);
        com.ironsource.mediationsdk.adunit.b.b_2 showAd = com.ironsource.mediationsdk.adunit.b.b_2.SHOW_AD;
        // This entry is added directly: SHOW_AD gets mediation id 2100 and provider id 2201, so a
        // PROVIDER manager reports 2201.
        try_.put(showAd, new fK(2100, 2201));
        EventCodes.put(this, -1, 2202, try_, showAdSuccess);
        com.ironsource.mediationsdk.adunit.b.b_2 showAdFailed = com.ironsource.mediationsdk.adunit.b.b_2.SHOW_AD_FAILED;
        EventCodes.put(this, 2111, 2203, try_, showAdFailed);
        com.ironsource.mediationsdk.adunit.b.b_2 adUnitCapped = com.ironsource.mediationsdk.adunit.b.b_2.AD_UNIT_CAPPED;
        EventCodes.put(this, 2303, -1, try_, adUnitCapped);
        com.ironsource.mediationsdk.adunit.b.b_2 networkAdapterNotAvailable = com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_NETWORK_ADAPTER_NOT_AVAILABLE;
        EventCodes.put(this, 82010, 82010, try_, networkAdapterNotAvailable);
        com.ironsource.mediationsdk.adunit.b.b_2 adAdapterNotAvailable = com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_AD_ADAPTER_NOT_AVAILABLE;
        EventCodes.put(this, 82011, 82011, try_, adAdapterNotAvailable);
        com.ironsource.mediationsdk.adunit.b.b_2 providerSettingsMissing = com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_PROVIDER_SETTINGS_MISSING;
        EventCodes.put(this, 82040, 82040, try_, providerSettingsMissing);
        com.ironsource.mediationsdk.adunit.b.b_2 biddingDataMissing = com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_BIDDING_DATA_MISSING;
        EventCodes.put(this, 82041, 82041, try_, biddingDataMissing);
        com.ironsource.mediationsdk.adunit.b.b_2 unexpectedInitSuccess = com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_UNEXPECTED_INIT_SUCCESS;
        EventCodes.put(this, 82050, 82050, try_, unexpectedInitSuccess);
        com.ironsource.mediationsdk.adunit.b.b_2 unexpectedInitFailed = com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_UNEXPECTED_INIT_FAILED;
        EventCodes.put(this, 82051, 82051, try_, unexpectedInitFailed);
        com.ironsource.mediationsdk.adunit.b.b_2 unexpectedAuctionSuccess = com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_UNEXPECTED_AUCTION_SUCCESS;
        EventCodes.put(this, 82060, 82060, try_, unexpectedAuctionSuccess);
        com.ironsource.mediationsdk.adunit.b.b_2 unexpectedAuctionFailed = com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_UNEXPECTED_AUCTION_FAILED;
        EventCodes.put(this, 82061, 82061, try_, unexpectedAuctionFailed);
        com.ironsource.mediationsdk.adunit.b.b_2 unexpectedLoadSuccess = com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_UNEXPECTED_LOAD_SUCCESS;
        EventCodes.put(this, 82070, 82070, try_, unexpectedLoadSuccess);
        com.ironsource.mediationsdk.adunit.b.b_2 unexpectedLoadFailed = com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_UNEXPECTED_LOAD_FAILED;
        EventCodes.put(this, 82071, 82071, try_, unexpectedLoadFailed);
        com.ironsource.mediationsdk.adunit.b.b_2 unexpectedShowFailed = com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_UNEXPECTED_SHOW_FAILED;
        EventCodes.put(this, 82074, 82074, try_, unexpectedShowFailed);
        com.ironsource.mediationsdk.adunit.b.b_2 unexpectedClosed = com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_UNEXPECTED_CLOSED;
        EventCodes.put(this, 82075, 82075, try_, unexpectedClosed);
        com.ironsource.mediationsdk.adunit.b.b_2 unexpectedTimeout = com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_UNEXPECTED_TIMEOUT;
        EventCodes.put(this, 82073, 82073, try_, unexpectedTimeout);
        com.ironsource.mediationsdk.adunit.b.b_2 internalError = com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_INTERNAL_ERROR;
        EventCodes.put(this, 82072, 82072, try_, internalError);
        com.ironsource.mediationsdk.adunit.b.b_2 adapterBridgeInternalError = com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_ADAPTER_BRIDGE_INTERNAL_ERROR;
        EventCodes.put(this, 88000, 88000, try_, adapterBridgeInternalError);
        com.ironsource.mediationsdk.adunit.b.b_2 adapterRepositoryInternalError = com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_ADAPTER_REPOSITORY_INTERNAL_ERROR;
        EventCodes.put(this, 88001, 88001, try_, adapterRepositoryInternalError);
        EventCodes.put(this, 88002, 88002, try_,
                com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_AUCTION_SUCCESSFUL_RECOVERY_ERROR);
        com.ironsource.mediationsdk.adunit.b.b_2 notificationError = com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_NOTIFICATION_ERROR;
        // TROUBLESHOOT_NOTIFICATION_ERROR has only a mediation id, so a PROVIDER manager resolves
        // it to -1 and drops it.
        try_.put(notificationError, new fK(82317, -1));
        // The rewarded-video table reuses the event constants captured above. It also holds events
        // the interstitial table lacks, such as AD_VISIBLE, AD_ENDED, SHOW_AD_CHANCE and
        // AD_AVAILABILITY_CHANGED_FALSE.
        case_ = new HashMap<>();
        case_.put(initStarted, new fK(81312, -1));
        case_.put(initEnded, new fK(81313, -1));
        // SESSION_CAPPED has only a provider id (1401), so a MEDIATION manager resolves it to -1
        // and sends nothing.
        case_.put(sessionCapped, new fK(-1, 1401));
        case_.put(placementCapped, new fK(1400, -1));
        case_.put(auctionRequest, new fK(1300, -1));
        case_.put(auctionSuccess, new fK(1302, -1));
        case_.put(auctionFailed, new fK(1301, -1));
        case_.put(auctionRequestWaterfall, new fK(1310, -1));
        case_.put(auctionResultWaterfall, new fK(1311, -1));
        // Both halves are -1, so INIT_SUCCESS is dropped for rewarded video whatever if__2 is.
        case_.put(initSuccess, new fK(-1, -1));
        EventCodes.put(this, -1, -1, case_, initFailed);
        case_.put(com.ironsource.mediationsdk.adunit.b.b_2.AD_VISIBLE, new fK(-1, 1206));
        case_.put(adOpened, new fK(-1, 1005));
        EventCodes.put(this, -1, 1203, case_, adClosed);
        EventCodes.put(this, -1, 1204, case_, com.ironsource.mediationsdk.adunit.b.b_2.AD_STARTED);
        case_.put(com.ironsource.mediationsdk.adunit.b.b_2.AD_ENDED, new fK(-1, 1205));
        EventCodes.put(this, -1, 1006, case_, adClicked);
        EventCodes.put(this, -1, 1010, case_, com.ironsource.mediationsdk.adunit.b.b_2.AD_REWARDED);
        EventCodes.put(this, 1111, 1207, case_, com.ironsource.mediationsdk.adunit.b.b_2.AD_AVAILABILITY_CHANGED_TRUE);
        case_.put(com.ironsource.mediationsdk.adunit.b.b_2.AD_AVAILABILITY_CHANGED_FALSE, new fK(1112, 1208));
        // LOAD_AD resolves to 1000 for MEDIATION and to 1001 for PROVIDER.
        case_.put(loadAd, new fK(1000, 1001));
        EventCodes.put(this, 1003, 1002, case_, loadAdSuccess);
        case_.put(com.ironsource.mediationsdk.adunit.b.b_2.LOAD_AD_FAILED, new fK(-1, 1200));
        case_.put(loadAdFailedWithReason, new fK(1220, 1212));
        case_.put(loadAdNoFill, new fK(-1, 1213));
        EventCodes.put(this, 1100, 1201, case_, showAd);
        case_.put(com.ironsource.mediationsdk.adunit.b.b_2.SHOW_AD_CHANCE, new fK(-1, 1209));
        case_.put(showAdFailed, new fK(1113, 1202));
        case_.put(adUnitCapped, new fK(1303, -1));
        case_.put(networkAdapterNotAvailable, new fK(81010, 81010));
        case_.put(adAdapterNotAvailable, new fK(81011, 81011));
        case_.put(providerSettingsMissing, new fK(81040, 81040));
        case_.put(biddingDataMissing, new fK(81041, 81041));
        case_.put(unexpectedInitSuccess, new fK(81050, 81050));
        case_.put(unexpectedInitFailed, new fK(81051, 81051));
        case_.put(unexpectedAuctionSuccess, new fK(81060, 81060));
        case_.put(unexpectedAuctionFailed, new fK(81061, 81061));
        case_.put(unexpectedLoadSuccess, new fK(81070, 81070));
        case_.put(unexpectedLoadFailed, new fK(81071, 81071));
        case_.put(unexpectedShowFailed, new fK(81074, 81074));
        case_.put(unexpectedTimeout, new fK(81073, 81073));
        case_.put(unexpectedClosed, new fK(81075, 81075));
        case_.put(unexpectedTimeout, new fK(81073, 81073));
        EventCodes.put(this, 81073, 81073, case_, unexpectedTimeout);
        case_.put(com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_LOAD_FAILED, new fK(81001, 81001));
        case_.put(internalError, new fK(81072, 81072));
        case_.put(adapterBridgeInternalError, new fK(88000, 88000));
        EventCodes.put(this, 88001, 88001, case_, adapterRepositoryInternalError);
        case_.put(com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOTING_WATERFALL_OVERHEAD, new fK(81318, 81318));
        case_.put(notificationError, new fK(81317, -1));
        // The reporters are built last, once both tables exist, and each gets this manager so it
        // can send events through it.
        this.a = new g_2(this);
        this.b = new h_2(this);
        this.c = new e_2(this);
        this.d = new a_2(this);
        this.e = new i_2(this);
    }

    /**
     * Resolves and sends one event. params may be null or empty, and the timestamp is passed
     * through unchanged.
     */
    public final void do__2(com.ironsource.mediationsdk.adunit.b.b_2 event, HashMap params, long timestamp) {
        int eventId = -1;

        try {
            // check what event we are sending
            if (IronSource.AD_UNIT.INTERSTITIAL.equals(do__2)) {
                // An event that is missing from the unit's table keeps -1. Units other than
                // interstitial and rewarded video have no table, so their events always stay at
                // -1.
                if (try_.containsKey(event)) {
                    eventId = ((fK) try_.get(event)).do__2(if__2);
                }
            } else if (IronSource.AD_UNIT.REWARDED_VIDEO.equals(do__2)) {
                if (case_.containsKey(event)) {
                    eventId = ((fK) case_.get(event)).do__2(if__2);
                }
            }
        } catch (Exception e) {
            // A lookup failure is only printed; eventId stays -1 and the event is dropped below.
            e.printStackTrace();
        }
        // -1 means there is no id for this unit and side, for example SESSION_CAPPED on a
        // MEDIATION rewarded-video manager.
        if (-1 == eventId) // bad event id
        {
            return;
        }

        // general data
        HashMap data = new HashMap<>();
        // Provider data goes in first, so call parameters win when a key appears in both. After
        // a() there is no provider, and only params are sent.
        if (for_ != null) {
            data.putAll(for_.a(event));
        }
        // add extra data
        if (params != null && !params.isEmpty()) {
            // Later keys overwrite earlier ones here; for example a "placement" in params replaces
            // the provider's value.
            data.putAll(params);
        }

        // The merged map becomes a JSONObject, and the c_2 carries the resolved id, the caller's
        // timestamp and that payload.
        com.ironsource.mediationsdk.a.c_2 reportedEvent = new com.ironsource.mediationsdk.a.c_2(eventId, timestamp, new JSONObject(data));
        // The event goes to whichever reporter the constructor chose for this ad unit.
        new_.b(reportedEvent);
    }

    /**
     * Detaches the data provider and all five reporters; do__2 still works afterwards but no
     * longer adds base data.
     */
    public final void a() {
        this.for_ = null;
        this.c = null;
        this.a = null;
        this.b = null;
        this.d = null;
        this.e = null;
    }

    /**
     * An immutable pair of ids for one event: do__2 is the mediation id, if__2 the provider id,
     * and -1 marks a side with no id.
     */
    public final class fK {
        public final int do__2;
        public final int if__2;

        public fK(int mediationEventId, int providerEventId) {
            this.do__2 = mediationEventId;
            this.if__2 = providerEventId;
        }

        public final int do__2(b_2 type) {
            // Anything other than MEDIATION, null included, gets the provider id.
            return b_2.MEDIATION.equals(type) ? do__2 : if__2;
        }
    }

    /**
     * Chooses which id of each fK pair a manager uses.
     */
    public enum b_2 {
        MEDIATION, PROVIDER
    }
}
