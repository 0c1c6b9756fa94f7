/*
 * Parses an InputStream as JSON and returns the result as a future from a shared stateless
 * singleton. A null stream, or a read or parse failure, yields an empty JSONObject.
 */
package app.ads2;

import com.google.android.gms.ads.internal.util.zzs;
import com.google.android.gms.ads.internal.zzt;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.json.JSONException;
import org.json.JSONObject;

public final class SignalParser implements ThrowingFunction {
    public static final SignalParser instance = new SignalParser();
    @Override
    public final ListenableFuture apply(final Object o) {
        final InputStream inputStream = (InputStream)o;
        // The empty object is the fallback that survives both the null check and a failed parse.
        JSONObject jsonObject = new JSONObject();
        if (inputStream == null) {
            return Tasks2.wrapNullable(jsonObject);
        }
             try {
                zzt.zzp();
                 jsonObject = new JSONObject(zzs.zzJ(new InputStreamReader(inputStream)));
            }
            catch (IOException|JSONException ex) {
                zzt.zzo().goto_("AdsServiceSignalTask.startAdsServiceSignalTask", ex);
            }
            return Tasks2.wrapNullable(jsonObject);
    }
}
