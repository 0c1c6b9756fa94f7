/*
 * Writes carrier and network details into a request Bundle. The top level gets the carrier, cnt,
 * gnt and pt keys, and the nested device.network bundle gets the active network state and whether
 * it is metered.
 */
package app.ads2;

import android.os.Bundle;
import android.text.TextUtils;

public final class CarrierNetworkSignal implements ValueConsumer
{
    public final String carrier;
    public final int cellCount;
    public final int generationType;
    public final int phoneType;
    public final boolean networkMetered;
    public final int activeNetworkState;

    public CarrierNetworkSignal(final String carrier, final int cellCount, final int generationType, final int phoneType, final boolean networkMetered, final int activeNetworkState) {
        this.carrier = carrier;
        this.cellCount = cellCount;
        this.generationType = generationType;
        this.phoneType = phoneType;
        this.networkMetered = networkMetered;
        this.activeNetworkState = activeNetworkState;
    }

    @Override
    public final void accept(final Object o) {
        final Bundle bundle = (Bundle)o;
        // The write is conditioned on a non-empty carrier string.
        BundleUtils.putStringIfFlag(bundle, "carrier", this.carrier, !TextUtils.isEmpty(this.carrier));
        // A cell count of -2 leaves cnt out of the bundle; any other value, including -1 or 0, is
        // written.
        if (this.cellCount != -2) {
            bundle.putInt("cnt", this.cellCount);
        }
        bundle.putInt("gnt", this.generationType);
        bundle.putInt("pt", this.phoneType);
        final Bundle bundle2 = BundleUtils.getBundleOrEmpty(bundle, "device");
        // The device and network bundles are fetched through getBundleOrEmpty and put back, so the
        // nested path exists after this call.
        bundle.putBundle("device", bundle2);
        final Bundle bundle3 = BundleUtils.getBundleOrEmpty(bundle2, "network");
        bundle2.putBundle("network", bundle3);
        bundle3.putInt("active_network_state", this.activeNetworkState);
        bundle3.putBoolean("active_network_metered", this.networkMetered);
    }
}
