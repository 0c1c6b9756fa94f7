/*
 * Subclass of zzcz whose zze override accepts any client, null included, and does nothing.
 */
package app.ads2;

import com.google.android.gms.ads.internal.client.zzcz;
import com.google.android.gms.ads.internal.client.zze;

import javax.annotation.Nullable;

public final class NoOpClientStub extends zzcz {
    @Override
    public final void zze(@Nullable zze client) {
    }
}
