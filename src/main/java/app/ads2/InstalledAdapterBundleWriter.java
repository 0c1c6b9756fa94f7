/*
 * Adds the held installed adapter bundle to the request bundle under installed_adapter_data. An
 * empty bundle is skipped, so the key is absent rather than holding an empty bundle.
 */
package app.ads2;

import android.os.Bundle;

public final class InstalledAdapterBundleWriter implements ValueConsumer
{
    public final Bundle installedAdapterData;

    @Override
    public final void accept(final Object o) {
        final Bundle bundle = (Bundle)o;
        final Bundle bundle2 = this.installedAdapterData;
        if (!bundle2.isEmpty()) {
            bundle.putBundle("installed_adapter_data", bundle2);
        }
    }

    public InstalledAdapterBundleWriter(final Bundle installedAdapterData) {
        this.installedAdapterData = installedAdapterData;
    }
}
