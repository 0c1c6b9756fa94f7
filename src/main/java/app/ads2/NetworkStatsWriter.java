/*
 * Transformer that takes an SQLiteDatabase, builds a snapshot of device and network signals as one
 * serialized message, and stores it. Unless the bridge util's check returns true, it records the
 * signal list, airplane and wifi settings, network type, tracker offset, elapsed time, state,
 * timestamp, retry count, request and ad unit details, the enabled flag and the current time. It
 * then writes the enabled state and inserts the bytes. transform returns null in every case, so
 * callers use it only for this side effect.
 */
package app.ads2;

import android.content.ContentResolver;
import android.database.sqlite.SQLiteDatabase;
import android.provider.Settings;

import com.google.android.gms.ads.internal.util.zzg;
import com.google.android.gms.ads.internal.zzt;

import java.util.ArrayList;

public final class NetworkStatsWriter implements Transformer {
    public final SignalCallback2 adContext;
    public final RequestDetails requestInfo;
    public final com.google.android.gms.internal.ads.Sy adUnitInfo;
    public final boolean enabled;
    public final ArrayList signals;

    public NetworkStatsWriter(SignalCallback2 adContext, boolean enabled, ArrayList signals, com.google.android.gms.internal.ads.Sy adUnitInfo, RequestDetails requestInfo) {
        this.adContext = adContext;
        this.enabled = enabled;
        this.signals = signals;
        this.adUnitInfo = adUnitInfo;
        this.requestInfo = requestInfo;
    }

    @Override
    public final Object transform(Object obj) {
        SignalCallback2 adContext = this.adContext;
        boolean enabled = this.enabled;
        ArrayList signals = this.signals;
        com.google.android.gms.internal.ads.Sy adUnitInfo = this.adUnitInfo;
        RequestDetails requestInfo = this.requestInfo;
        SQLiteDatabase database = (SQLiteDatabase) obj;
        // When the check returns true, the whole snapshot is skipped and the database is left
        // untouched.
        if (!((zzg) adContext.bridge.util).zzP()) {
            SignalBridge signalBridge = adContext.bridge;
            com.google.android.gms.internal.ads.bE builder = com.google.android.gms.internal.ads.zo.volatile_();
            // break_ is called on the builder before every field is set on its message, and new
            // fields should follow the same pairing.
            builder.break_();
            com.google.android.gms.internal.ads.zo.b((com.google.android.gms.internal.ads.zo) builder.native_, signals);
            ContentResolver contentResolver = signalBridge.context.getContentResolver();
            // Settings are encoded as 2 when the global value is nonzero and as 1 when it is zero
            // or missing, so 0 never appears. For example, airplane mode on gives 2.
            int airplaneMode = Settings.Global.getInt(contentResolver, "airplane_mode_on", 0) != 0 ? 2 : 1;
            builder.break_();
            com.google.android.gms.internal.ads.zo.default_((com.google.android.gms.internal.ads.zo) builder.native_, airplaneMode);
            int networkType = zzt.zzq().zzi(signalBridge.context, signalBridge.telephonyManager);
            builder.break_();
            com.google.android.gms.internal.ads.zo.extends_((com.google.android.gms.internal.ads.zo) builder.native_, networkType);
            NetworkStateTracker tracker = signalBridge.stateListener;
            long offset;
            // The offset is read under the tracker's limitLock, so it is never read while another
            // holder of that lock is changing it.
            synchronized (tracker.limitLock) {
                offset = tracker.offset;
            }
            builder.break_();
            com.google.android.gms.internal.ads.zo.synchronized_((com.google.android.gms.internal.ads.zo) builder.native_, offset);
            long elapsed = signalBridge.stateListener.getElapsed();
            builder.break_();
            com.google.android.gms.internal.ads.zo.a((com.google.android.gms.internal.ads.zo) builder.native_, elapsed);
            int state = signalBridge.stateListener.getState();
            builder.break_();
            com.google.android.gms.internal.ads.zo.d((com.google.android.gms.internal.ads.zo) builder.native_, state);
            builder.break_();
            com.google.android.gms.internal.ads.zo.e((com.google.android.gms.internal.ads.zo) builder.native_, requestInfo);
            builder.break_();
            com.google.android.gms.internal.ads.zo.c((com.google.android.gms.internal.ads.zo) builder.native_, adUnitInfo);
            int retryCount = signalBridge.retryCount;
            builder.break_();
            com.google.android.gms.internal.ads.zo.finally_((com.google.android.gms.internal.ads.zo) builder.native_, retryCount);
            // enabled uses the same 2-for-true, 1-for-false encoding as the settings.
            int enabledFlag = enabled ? 2 : 1;
            builder.break_();
            com.google.android.gms.internal.ads.zo.l((com.google.android.gms.internal.ads.zo) builder.native_, enabledFlag);
            long timestamp = signalBridge.stateListener.getTimestamp();
            builder.break_();
            com.google.android.gms.internal.ads.zo.f((com.google.android.gms.internal.ads.zo) builder.native_, timestamp);
            long currentTime = zzt.zzB().currentTimeMillis();
            builder.break_();
            com.google.android.gms.internal.ads.zo.instanceof_((com.google.android.gms.internal.ads.zo) builder.native_, currentTime);
            int wifiState = Settings.Global.getInt(signalBridge.context.getContentResolver(), "wifi_on", 0) != 0 ? 2 : 1;
            builder.break_();
            com.google.android.gms.internal.ads.zo.m((com.google.android.gms.internal.ads.zo) builder.native_, wifiState);
            byte[] payload = ((com.google.android.gms.internal.ads.zo) builder.goto_()).do__2();
            // The enabled state is written before the payload is inserted. The insert uses a fresh
            // getTimestamp call, which can differ from the timestamp stored inside the payload.
            SignalDbWriter.setEnabled(database, enabled, true);
            SignalDbWriter.insertSignals(database, adContext.bridge.stateListener.getTimestamp(), payload);
        }
        return null;
    }
}
