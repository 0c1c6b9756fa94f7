/*
 * Handles a layout snapshot by marking this listener's key as true in the manager's flag map and
 * then asking the manager to refresh from its current entry. This happens only when the snapshot
 * is round and the manager has a current entry. When the synchronized-updates flag is on, the same
 * steps run while holding this listener's lock; otherwise they run unlocked.
 */
package app.ads2;

import com.google.android.gms.ads.internal.client.zzba;

public final class AdEventListener implements PayloadListener {
    public final AdInfo2 manager;
    public final String adKey;

    public AdEventListener(AdInfo2 adInfo2, String adKey) {
        this.manager = adInfo2;
        this.adKey = adKey;
    }

    @Override // app.ads2.PayloadListener
    public final void onSnapshot(LayoutSnapshot snapshot) {
        BooleanFlag booleanFlag = AdConstants.SYNCHRONIZED_UPDATES;
        if (((Boolean) zzba.zzc().uid(booleanFlag)).booleanValue()) {
            synchronized (this) {
                if (snapshot.isRound) {
                    // With no current entry the key is not flagged either, so a flag is only set
                    // when a refresh follows.
                    if (this.manager.current == null) {
                        return;
                    }
                    this.manager.flags.put(this.adKey, Boolean.TRUE);
                    AdInfo2 adInfo2 = this.manager;
                    // All three arguments are read from the same current entry, and the last
                    // argument is always true.
                    adInfo2.refresh(adInfo2.current.zzf(), this.manager.current.zzl(), this.manager.current.zzm(), true);
                    return;
                }
                return;
            }
        }
        if (snapshot.isRound) {
            if (this.manager.current == null) {
                return;
            }
            this.manager.flags.put(this.adKey, Boolean.TRUE);
            AdInfo2 adInfo22 = this.manager;
            adInfo22.refresh(adInfo22.current.zzf(), this.manager.current.zzl(), this.manager.current.zzm(), true);
        }
    }
}
