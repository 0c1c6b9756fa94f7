/*
 * Forwards interstitial ad callbacks to an event logger. Each handled callback builds an AdEvent
 * of type interstitial, stamped with the loader's timeoutMillis and an event name, plus an error
 * code for failures. Click events are serialized and sent straight through the logger's transport,
 * while closed, failed, loaded and opened events go through record. zzg, zzh and zzk ignore their
 * callbacks.
 */
package app.ads2;

import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzbg;
import com.google.android.gms.ads.internal.client.zze;

public final class InterstitialListener3 extends zzbg {

    public final AdEventLogger eventSink;
    public final AdLoader6 adEvent;

    @Override
    public final void zzg() {

    }

    @Override
    public final void zzc() throws RemoteException {
        // The event time comes from the loader's timeoutMillis field, not from a clock read when
        // the callback fires.
        long ts = this.adEvent.timeoutMillis;
        AdEventLogger sink = this.eventSink;
        AdEvent event = new AdEvent("interstitial");

        event.time = ts;
        event.eventName = "onAdClicked";
        // Clicks skip record and go directly to the transport as a serialized event.
        sink.transport.send(AdEvent.serialize(event));
    }

    @Override
    public final void zzd() throws RemoteException {
        long ts = this.adEvent.timeoutMillis;
        AdEventLogger sink = this.eventSink;
        AdEvent event = new AdEvent("interstitial");

        event.time = ts;
        event.eventName = "onAdClosed";
        sink.record(event);
    }

    @Override
    public final void zzf(zze error) throws RemoteException {
        long ts = this.adEvent.timeoutMillis;
        int errorCode = error.zza;
        AdEventLogger sink = this.eventSink;
        AdEvent event = new AdEvent("interstitial");

        event.time = ts;
        event.eventName = "onAdFailedToLoad";
        event.errorCode = errorCode;
        sink.record(event);
    }

    @Override
    public final void zze(int code) throws RemoteException {
        long ts = this.adEvent.timeoutMillis;
        AdEventLogger sink = this.eventSink;
        AdEvent event = new AdEvent("interstitial");

        event.time = ts;
        event.eventName = "onAdFailedToLoad";
        event.errorCode = code;
        sink.record(event);
    }

    @Override
    public final void zzi() throws RemoteException {
        long ts = this.adEvent.timeoutMillis;
        AdEventLogger sink = this.eventSink;
        AdEvent event = new AdEvent("interstitial");

        event.time = ts;
        event.eventName = "onAdLoaded";
        sink.record(event);
    }

    @Override
    public final void zzj() throws RemoteException {
        long ts = this.adEvent.timeoutMillis;
        AdEventLogger sink = this.eventSink;
        AdEvent event = new AdEvent("interstitial");

        event.time = ts;
        event.eventName = "onAdOpened";
        sink.record(event);
    }

    @Override
    public final void zzh() {

    }

    @Override
    public final void zzk() {

    }

    public InterstitialListener3(AdLoader6 adEvent, AdEventLogger eventSink) {
        super();

        this.adEvent = adEvent;
        this.eventSink = eventSink;
    }
}
