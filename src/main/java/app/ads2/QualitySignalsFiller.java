package app.ads2;

import android.os.Bundle;

import com.google.android.gms.ads.internal.client.zzba;

/**
 * Fills a request bundle with quality signals, plus the sequence and session identifiers taken
 * from the owner.
 */
public final class QualitySignalsFiller implements ValueConsumer {
    public final SignalsOwner owner;
    public final Bundle qualitySignals;

    public QualitySignalsFiller(SignalsOwner signalsOwner, Bundle bundle) {
        this.owner = signalsOwner;
        this.qualitySignals = bundle;
    }

    @Override // app.ads2.ValueConsumer
    public final void accept(Object raw) {
        SignalsOwner owner = this.owner;
        Bundle appInfo = this.qualitySignals;
        Bundle bundle = (Bundle) raw;
        owner.getClass();
        // With the enabled flag on, the bundle given at construction is used as is; otherwise the
        // owner's signals are refreshed from its request and read back, under the shared lock only
        // when the cached flag is set.
        if (((Boolean) zzba.zzc().getFlagValue(Flags.QUALITY_SIGNALS_ENABLED)).booleanValue()) {
            bundle.putBundle("quality_signals", appInfo);
        } else {
            if (((Boolean) zzba.zzc().getFlagValue(Flags.QUALITY_SIGNALS_CACHED)).booleanValue()) {
                synchronized (SignalsOwner.lock) {
                    owner.refresher.refresh(owner.config.request);
                    bundle.putBundle("quality_signals", owner.signals.get());
                }
            } else {
                owner.refresher.refresh(owner.config.request);
                bundle.putBundle("quality_signals", owner.signals.get());
            }
        }
        // seq_num is always written; session_id is left out for an ephemeral session.
        bundle.putString("seq_num", owner.sequence);
        if (!owner.session.isEphemeral()) {
            bundle.putString("session_id", owner.sessionId);
        }
    }
}
