package app.ads2;

import android.util.JsonReader;
import android.util.JsonToken;

import com.google.android.gms.ads.internal.util.zzbu;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One entry of a server response's "ad_configs" array: the adapters that may serve it, the sizes
 * it may take, the rendered ad ("ad" block, a ResponseMeta), the adapter's server parameters
 * ("data") and the flags and ids the loaders and renderers read.
 *
 * <p>The callers were renamed one by one, so several of them read the same value under their own
 * name; each group of such fields below holds one parsed value.
 */
public final class AdObject {
    /** Adapter class names ("adapters"); also read as values, labels and adapterClassNames. */
    public final List adapterNames;
    public final List values;
    public final List labels;
    public final List adapterClassNames;

    /** Sizes the ad may take ("ad_sizes", AdSizeParser elements); also sizes, trackers, names. */
    public final List adSizes;
    public final List sizes;
    public final List trackers;
    public final List names;

    /** The rendered ad ("ad"): html, base url and json; null when the entry has none. */
    public final ResponseMeta responseMeta;
    public final ResponseMeta response;
    public final ResponseMeta meta;

    /** The adapter's server parameters ("data"), never null; also read as a string. */
    public final JSONObject extras;
    public final JSONObject serverParameters;
    public final JSONObject payload;
    public final JSONObject adFormat;
    public final JSONObject params;
    public final JSONObject requestedAt;
    public final String responseJson;

    /** Labels shown over a banner ("overlay_labels": optional header and footer), never null. */
    public final JSONObject overlayConfig;

    /** The bidding response handed to an RTB adapter ("bid_response"). */
    public final String bidResponse;
    public final String adUnit;
    public final String adUnitId;

    /** The key an RTB adapter is given before it loads ("signal_key"). */
    public final String token;
    public final String config;
    public final String rtbAdapterData;
    public final String nativeAdInfo;

    /** The ad's reward ("rewards": the first {rb_type, rb_amount}); null when it has none. */
    public final AdData rewardConfig;
    public final AdData rewardData;

    public final String adSourceName;
    /** The ad network's name as logged with each adapter's result ("ad_network_name"). */
    public final String label;
    /** Allocation id ("allocation_id"), sent as the "aai" signal. */
    public final String throwsValue;
    public final String requestId;
    public final String format;
    public final String overlayLabel;

    /** Ad load timeout in milliseconds ("timeout_ms"). */
    public final long timeoutMillis;
    /** How the view is rendered ("render_mode"). */
    public final int fullScreen;
    public final boolean visible;
    /** Whether the ad is shown full screen ("is_full_screen"). */
    public final boolean timeout;
    public final int overlayMode;
    public final int type;
    public final int state;
    /** Number of ads asked of a multi-ad adapter ("num_ads"). */
    public final int count;
    public final int signals;

    public final boolean interscrollable;
    public final boolean complete;
    public final boolean enabled;
    public final boolean showOverlay;
    public final boolean autoRefresh;
    public final boolean firstPartyOnly;
    public final boolean storePings;
    public final boolean overlayFlag;
    public final boolean renderTestAd;

    public AdObject(JsonReader reader) throws IllegalStateException, IOException, JSONException, NumberFormatException {
        List adapters = Collections.emptyList();
        List sizes = Collections.emptyList();
        ResponseMeta ad = null;
        JSONObject data = new JSONObject();
        AdData reward = null;
        JSONObject overlayLabels = new JSONObject();
        String bidResponse = null;
        String signalKey = null;
        String adSourceName = "";
        String networkName = "";
        String allocationId = "";
        String requestId = "";
        String format = null;
        String overlayLabel = "";
        long timeoutMillis = -1;
        int renderMode = 0;
        boolean visible = false;
        boolean fullScreen = false;
        int orientation = -1;
        int impressionType = 0;
        int activeViewState = 0;
        int numAds = 1;
        boolean interscroller = false;
        boolean closeOnFinish = false;
        boolean cacheEnabled = false;
        boolean showOverlay = false;
        boolean autoRefresh = false;
        boolean firstPartyOnly = false;
        boolean storePings = false;
        boolean immersive = false;
        boolean renderTestAd = false;

        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (reader.peek() == JsonToken.NULL) {
                reader.skipValue();
                continue;
            }
            if ("adapters".equals(name)) {
                adapters = readStrings(reader);
            } else if ("ad_sizes".equals(name)) {
                sizes = AdSizeParser.parseSizes(reader);
            } else if ("ad".equals(name)) {
                ad = new ResponseMeta(reader);
            } else if ("data".equals(name)) {
                data = zzbu.zzh(reader);
            } else if ("overlay_labels".equals(name)) {
                overlayLabels = zzbu.zzh(reader);
            } else if ("rewards".equals(name)) {
                reward = readFirstReward(reader);
            } else if ("bid_response".equals(name)) {
                bidResponse = reader.nextString();
            } else if ("signal_key".equals(name)) {
                signalKey = reader.nextString();
            } else if ("ad_source_name".equals(name)) {
                adSourceName = reader.nextString();
            } else if ("ad_network_name".equals(name)) {
                networkName = reader.nextString();
            } else if ("allocation_id".equals(name)) {
                allocationId = reader.nextString();
            } else if ("request_id".equals(name)) {
                requestId = reader.nextString();
            } else if ("format".equals(name)) {
                format = reader.nextString();
            } else if ("overlay_label".equals(name)) {
                overlayLabel = reader.nextString();
            } else if ("timeout_ms".equals(name)) {
                timeoutMillis = reader.nextLong();
            } else if ("render_mode".equals(name)) {
                renderMode = reader.nextInt();
            } else if ("is_visible".equals(name)) {
                visible = reader.nextBoolean();
            } else if ("is_full_screen".equals(name)) {
                fullScreen = reader.nextBoolean();
            } else if ("orientation".equals(name)) {
                orientation = reader.nextInt();
            } else if ("impression_type".equals(name)) {
                impressionType = reader.nextInt();
            } else if ("active_view_state".equals(name)) {
                activeViewState = reader.nextInt();
            } else if ("num_ads".equals(name)) {
                numAds = reader.nextInt();
            } else if ("is_interscroller".equals(name)) {
                interscroller = reader.nextBoolean();
            } else if ("finish_on_close".equals(name)) {
                closeOnFinish = reader.nextBoolean();
            } else if ("cache_enabled".equals(name)) {
                cacheEnabled = reader.nextBoolean();
            } else if ("show_overlay".equals(name)) {
                showOverlay = reader.nextBoolean();
            } else if ("auto_refresh".equals(name)) {
                autoRefresh = reader.nextBoolean();
            } else if ("first_party_only".equals(name)) {
                firstPartyOnly = reader.nextBoolean();
            } else if ("store_pings".equals(name)) {
                storePings = reader.nextBoolean();
            } else if ("immersive".equals(name)) {
                immersive = reader.nextBoolean();
            } else if ("render_test_label".equals(name)) {
                renderTestAd = reader.nextBoolean();
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();

        this.adapterNames = adapters;
        this.values = adapters;
        this.labels = adapters;
        this.adapterClassNames = adapters;
        this.adSizes = sizes;
        this.sizes = sizes;
        this.trackers = sizes;
        this.names = sizes;
        this.responseMeta = ad;
        this.response = ad;
        this.meta = ad;
        this.extras = data;
        this.serverParameters = data;
        this.payload = data;
        this.adFormat = data;
        this.params = data;
        this.requestedAt = data;
        this.responseJson = data.toString();
        this.overlayConfig = overlayLabels;
        this.rewardConfig = reward;
        this.rewardData = reward;
        this.bidResponse = bidResponse;
        this.adUnit = bidResponse;
        this.adUnitId = bidResponse;
        this.token = signalKey;
        this.config = signalKey;
        this.rtbAdapterData = signalKey;
        this.nativeAdInfo = signalKey;
        this.adSourceName = adSourceName;
        this.label = networkName;
        this.throwsValue = allocationId;
        this.requestId = requestId;
        this.format = format;
        this.overlayLabel = overlayLabel;
        this.timeoutMillis = timeoutMillis;
        this.fullScreen = renderMode;
        this.visible = visible;
        this.timeout = fullScreen;
        this.overlayMode = orientation;
        this.type = impressionType;
        this.state = activeViewState;
        this.count = numAds;
        this.signals = numAds;
        this.interscrollable = interscroller;
        this.complete = closeOnFinish;
        this.enabled = cacheEnabled;
        this.showOverlay = showOverlay;
        this.autoRefresh = autoRefresh;
        this.firstPartyOnly = firstPartyOnly;
        this.storePings = storePings;
        this.overlayFlag = immersive;
        this.renderTestAd = renderTestAd;
    }

    /** Reads the rewards array; the first reward with a type is kept, the others are skipped. */
    private static AdData readFirstReward(JsonReader reader) throws IOException {
        AdData first = null;
        reader.beginArray();
        while (reader.hasNext()) {
            String type = null;
            int amount = 0;
            reader.beginObject();
            while (reader.hasNext()) {
                String key = reader.nextName();
                if ("rb_type".equals(key)) {
                    type = reader.nextString();
                } else if ("rb_amount".equals(key)) {
                    amount = reader.nextInt();
                } else {
                    reader.skipValue();
                }
            }
            reader.endObject();
            if (first == null && type != null) {
                first = new AdData(type, amount);
            }
        }
        reader.endArray();
        return first;
    }

    private static List readStrings(JsonReader reader) throws IOException {
        List list = new ArrayList();
        reader.beginArray();
        while (reader.hasNext()) {
            list.add(reader.nextString());
        }
        reader.endArray();
        return list;
    }
}
