/*
 * Gathers ad signals and pending items behind one shared lock, and passes timing data to a
 * SignalCollector5 built from the same zzj object that also serves as the zzg utility. Each add,
 * flush, start and reset method takes the lock before touching the collector or the pending set,
 * so calls from different threads run one at a time. onToggle, called as an ActivityListener,
 * either hands the collector's lastUpdated to zzg or restores it from zzg, and sets ready only
 * when it restores.
 */
package app.ads2;

import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.client.zzl;
import com.google.android.gms.ads.internal.util.zzg;
import com.google.android.gms.ads.internal.util.zzj;
import com.google.android.gms.ads.internal.zzt;

import java.util.HashSet;

public final class AdSignalsCollector implements ActivityListener {

    public final SignalCollector5 collector;
    public final SynchronizedCounter buffer;
    /**
     * Guards collector and pending for the add, flush, start and reset methods.
     */
    public final Object lock = new Object();
    public final zzg utils;
    public final HashSet pending = new HashSet();
    public final HashSet observers = new HashSet();
    /**
     * Becomes true only after onToggle(true) has chosen a lastUpdated value.
     */
    public boolean ready = false;

    public AdSignalsCollector(String str, zzj zzjVar) {
        this.collector = new SignalCollector5(str, zzjVar);
        this.utils = zzjVar;
        this.buffer = new SynchronizedCounter();
    }

    public final void addSignal(zzl zzlVar, long j) {
        synchronized (this.lock) {
            this.collector.record(zzlVar, j);
        }
    }

    public final void addItem(SignalItem signalItem) {
        synchronized (this.lock) {
            this.pending.add(signalItem);
        }
    }

    public final void addAllItems(HashSet hashSet) {
        synchronized (this.lock) {
            this.pending.addAll(hashSet);
        }
    }

    public final void flush() {
        synchronized (this.lock) {
            this.collector.flush();
        }
    }

    public final void startCollecting() {
        synchronized (this.lock) {
            this.collector.start();
        }
    }

    /**
     * Both stopCollecting and resetCollector call reset on the collector.
     */
    public final void stopCollecting() {
        synchronized (this.lock) {
            this.collector.reset();
        }
    }

    public final void resetCollector() {
        synchronized (this.lock) {
            this.collector.reset();
        }
    }

    @Override
    public final void onToggle(boolean z) {
        long j = zzt.zzB().currentTimeMillis();
        SignalCollector5 signalCollector5 = this.collector;
        zzg zzgVar = this.utils;
        // Toggling off passes the current time and the collector's lastUpdated to zzg, then
        // returns without touching ready.
        if (!z) {
            zzgVar.zzt(j);
            zzgVar.zzJ(signalCollector5.lastUpdated);
            return;
        } else if (j - zzgVar.zzd() > ((Long) zzba.zzc().do__2(AdConstants.cacheTtlFlag)).longValue()) {
            signalCollector5.lastUpdated = -1;
        } else {
            signalCollector5.lastUpdated = zzgVar.zzc();
        }
        this.ready = true;
    }
}
