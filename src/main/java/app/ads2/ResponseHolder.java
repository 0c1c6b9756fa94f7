package app.ads2;

import android.os.RemoteException;

import com.google.android.gms.ads.rewarded.RewardItem;

/**
 * Holds one value handed to an ad graph from outside it; kind tells what the value is: the signal
 * config of a load (kind 0), the enabled periods a merged legacy-player period loads through (kind
 * 1), or the reward item a rewarded ad reports (kind 2). The value is read straight from the
 * response field.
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

    /**
     * Kind 1, over the enabled periods: the earliest buffered position of those that have not
     * reached the end, or Long.MIN_VALUE when all have (or there are none).
     */
    public final long getBufferedPositionUs() {
        long bufferedPositionUs = Long.MAX_VALUE;
        for (MediaPeriod2 period : (MediaPeriod2[]) this.response) {
            long periodBufferedPositionUs = period.getBufferedPositionUs();
            if (periodBufferedPositionUs != Long.MIN_VALUE) {
                bufferedPositionUs = Math.min(bufferedPositionUs, periodBufferedPositionUs);
            }
        }
        return bufferedPositionUs == Long.MAX_VALUE ? Long.MIN_VALUE : bufferedPositionUs;
    }

    /**
     * Kind 1: asks the periods whose next load position is the earliest to load, and repeats while
     * any of them made progress; returns whether any did.
     */
    public final boolean continueLoading(long positionUs) {
        boolean madeProgress = false;
        boolean madeProgressThisIteration;
        do {
            madeProgressThisIteration = false;
            long nextLoadPositionUs = Long.MAX_VALUE;
            for (MediaPeriod2 period : (MediaPeriod2[]) this.response) {
                long periodNextLoadPositionUs = period.getNextLoadPositionUs();
                if (periodNextLoadPositionUs != Long.MIN_VALUE) {
                    nextLoadPositionUs = Math.min(nextLoadPositionUs, periodNextLoadPositionUs);
                }
            }
            if (nextLoadPositionUs == Long.MAX_VALUE) {
                break;
            }
            for (MediaPeriod2 period : (MediaPeriod2[]) this.response) {
                if (period.getNextLoadPositionUs() == nextLoadPositionUs) {
                    madeProgressThisIteration |= period.continueLoading(positionUs);
                }
            }
            madeProgress |= madeProgressThisIteration;
        } while (madeProgressThisIteration);
        return madeProgress;
    }
}
