/*
 * Builds device info JSON from the context once, at construction, and reports code 46. getResult
 * wraps a new VersionConstantsWriter over this signal using Tasks2.wrapNullable.
 */
package app.ads2;

import android.content.Context;

import org.json.JSONObject;

public final class DeviceInfoSignal implements ResultHolder2
{
    public final JSONObject deviceInfo;

    public DeviceInfoSignal(final Context context) {
        this.deviceInfo = Executor2.buildDeviceInfo(context);
    }

    @Override
    public final int getCode() {
        return 46;
    }

    @Override
    public final ListenableFuture getResult() {
        return Tasks2.wrapNullable(new VersionConstantsWriter(this));
    }
}
