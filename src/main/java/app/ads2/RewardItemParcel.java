/*
 * Binder-side reward item under the IRewardItem descriptor, holding a type and an amount. A null
 * RewardItem becomes an empty type with amount 1. Transaction code 1 replies with the type and
 * code 2 with the amount, each after an empty exception header.
 */
package app.ads2;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.ads.rewarded.RewardItem;

public final class RewardItemParcel extends BinderStub implements AdInfoService {
    public final int amount;
    public final String type;

    public RewardItemParcel(String str, int i) {
        super("com.google.android.gms.ads.internal.rewarded.client.IRewardItem");
        this.type = str;
        this.amount = i;
    }

    public RewardItemParcel(RewardItem rewardItem) {
        this(rewardItem != null ? rewardItem.getType() : "", rewardItem != null ? rewardItem.getAmount() : 1);
    }

    @Override
    public final int getAmount() throws RemoteException {
        return amount;
    }

    @Override
    public final String getType() throws RemoteException {
        return type;
    }

    /**
     * Reads nothing from the request parcel; only the code selects the reply, and any code other
     * than 1 or 2 returns false.
     */
    @Override
    public final boolean onUnknownTransaction(int i, Parcel parcel, Parcel parcel2) {
        boolean z = true;
        if (i == 1) {
            parcel2.writeNoException();
            parcel2.writeString(type);
        } else if (i != 2) {
            z = false;
        } else {
            parcel2.writeNoException();
            parcel2.writeInt(amount);
        }
        return z;
    }
}
