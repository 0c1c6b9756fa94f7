/*
 * Waits on a set of futures and copies their results onto one overlay view, which it returns. The
 * view future is read first, and every later step writes into that view: the signal list, two
 * binders and attribution, then mute reasons and a default mute reason parsed from the JSON
 * settings, then up to three optional events, then each typed message. Every get blocks the
 * calling thread until its future completes. A failed future ends the call with ExecutionException
 * before the remaining setters run.
 */
package app.ads2;

import com.google.android.gms.ads.internal.client.zzel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

import org.json.JSONArray;
import org.json.JSONObject;

public final class AdResponseCallable2 implements Callable {
    public final ListenableFuture adResponse;
    public final ListenableFuture signalList;
    public final ListenableFuture signalsFuture;
    public final ListenableFuture bannerFuture;
    public final ListenableFuture trackingFuture;
    public final JSONObject muteSettings;
    public final ListenableFuture tertiaryFuture;
    public final ListenableFuture secondaryAssetFuture;
    public final ListenableFuture assetFuture;
    public final ListenableFuture eventsFuture;

    @Override // java.util.concurrent.Callable
    public final Object call() throws InterruptedException, ExecutionException {
        OverlayView overlayView = (OverlayView) this.adResponse.get();
        List list = (List) this.signalList.get();
        // The signal list is assigned while holding the view's own monitor; the other setters are
        // called without it.
        synchronized (overlayView) {
            overlayView.signals = list;
        }
        overlayView.setBinder((NativeAdBinder) this.signalsFuture.get());
        overlayView.setAltBinder((NativeAdBinder) this.bannerFuture.get());
        overlayView.setAttribution((AttributionInfo) this.trackingFuture.get());
        // Mute reasons stay CommentHeader.EMPTY when there is no mute object, or when its reasons
        // array is missing or empty. Otherwise entries that parse to null are dropped, so reasons
        // [a, unparseable, b] yield a list of two.
        JSONObject optJSONObject = this.muteSettings.optJSONObject("mute");
        CommentToken token = CommentUtil.marker;
        CommentUtil commentUtil = CommentHeader.EMPTY;
        if (optJSONObject != null) {
            JSONArray optJSONArray = optJSONObject.optJSONArray("reasons");
            if (optJSONArray != null && optJSONArray.length() > 0) {
                ArrayList arrayList = new ArrayList();
                for (int i = 0; i < optJSONArray.length(); i++) {
                    zzel reason = MuteReasons.fromJson(optJSONArray.optJSONObject(i));
                    if (reason != null) {
                        arrayList.add(reason);
                    }
                }
                commentUtil = CommentUtil.fromList(arrayList);
            } else {
                commentUtil = CommentHeader.EMPTY;
            }
        }
        overlayView.setMuteReasons(commentUtil);
        // The default reason stays null unless mute.default_reason is an object that parses to a
        // non-null reason; null is still passed to the setter.
        JSONObject optJSONObject2 = this.muteSettings.optJSONObject("mute");
        zzel defaultReason = null;
        if (optJSONObject2 != null) {
            JSONObject optJSONObject3 = optJSONObject2.optJSONObject("default_reason");
            zzel parsed = optJSONObject3 != null ? MuteReasons.fromJson(optJSONObject3) : null;
            if (parsed != null) {
                defaultReason = parsed;
            }
        }
        overlayView.setDefaultMuteReason(defaultReason);
        // A null event skips its setters. The primary event also supplies a view and a host, the
        // secondary only a view, and the tertiary neither.
        Event event = (Event) this.assetFuture.get();
        if (event != null) {
            overlayView.setPrimaryEvent(event);
            overlayView.setPrimaryView(event.getView());
            overlayView.setPrimaryHost(event.getHost());
        }
        Event event2 = (Event) this.secondaryAssetFuture.get();
        if (event2 != null) {
            overlayView.setSecondaryEvent(event2);
            overlayView.setSecondaryView(event2.getView());
        }
        Event event3 = (Event) this.tertiaryFuture.get();
        if (event3 != null) {
            overlayView.setTertiaryEvent(event3);
        }
        for (TypedMessage typedMessage : (List<TypedMessage>) this.eventsFuture.get()) {
            // Kind 1 stores the message's value under its name; every other kind stores its
            // payload.
            if (typedMessage.kind != 1) {
                overlayView.putPayload(typedMessage.name, typedMessage.payload);
            } else {
                overlayView.putValue(typedMessage.name, typedMessage.value);
            }
        }
        return overlayView;
    }

    /**
     * The sixth to ninth future arguments go to assetFuture, secondaryAssetFuture, tertiaryFuture
     * and eventsFuture, which is not the order in which the fields are declared.
     */
    public AdResponseCallable2(ListenableFuture listenableFuture, ListenableFuture listenableFuture2, ListenableFuture listenableFuture3, ListenableFuture listenableFuture4, ListenableFuture listenableFuture5, JSONObject jSONObject, ListenableFuture listenableFuture6, ListenableFuture listenableFuture7, ListenableFuture listenableFuture8, ListenableFuture listenableFuture9) {
        this.adResponse = listenableFuture;
        this.signalList = listenableFuture2;
        this.signalsFuture = listenableFuture3;
        this.bannerFuture = listenableFuture4;
        this.trackingFuture = listenableFuture5;
        this.muteSettings = jSONObject;
        this.assetFuture = listenableFuture6;
        this.secondaryAssetFuture = listenableFuture7;
        this.tertiaryFuture = listenableFuture8;
        this.eventsFuture = listenableFuture9;
    }
}
