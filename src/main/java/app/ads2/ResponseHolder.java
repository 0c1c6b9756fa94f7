package app.ads2;

import android.os.RemoteException;

import com.google.android.gms.ads.rewarded.RewardItem;

/**
 * Holds one value handed to an ad graph from outside it; kind tells what the value is: the signal
 * config of a load (kind 0), or the reward item a rewarded ad reports (kind 2). The value is read
 * straight from the response field.
 * <p>
 * As a RewardItem it forwards to the held reward item (an AdInfoService); a remote failure is
 * logged and reads as a null type and a zero amount.
 */
public final class ResponseHolder implements RewardItem {
    public final Object response;
    public final int kind;

    public ResponseHolder(Object response, int kind) {
        this.response = response;
        this.kind = kind;
    }

    @Override
    public final String getType() {
        AdInfoService rewardItem = (AdInfoService) this.response;
        if (rewardItem == null) {
            return null;
        }
        try {
            return rewardItem.getType();
        } catch (RemoteException e) {
            AdLog.logWarnLong("Could not forward getType to RewardItem", e);
            return null;
        }
    }

    @Override
    public final int getAmount() {
        AdInfoService rewardItem = (AdInfoService) this.response;
        if (rewardItem == null) {
            return 0;
        }
        try {
            return rewardItem.getAmount();
        } catch (RemoteException e) {
            AdLog.logWarnLong("Could not forward getAmount to RewardItem", e);
            return 0;
        }
    }
}
