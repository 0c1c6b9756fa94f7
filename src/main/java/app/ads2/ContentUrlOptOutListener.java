/*
 * Reads the "content_url_opted_out" entry from a map, parses it as a boolean and hands it to the
 * held service through zzx.
 */
package app.ads2;

import com.google.android.gms.ads.internal.util.zzg;
import com.google.android.gms.ads.internal.util.zzj;

import java.util.HashMap;

public final class ContentUrlOptOutListener implements MapConsumer {
    public final zzg service;

    public ContentUrlOptOutListener(zzj zzj) {
        this.service = zzj;
    }

    @Override
    public void accept(HashMap map) {
        // A missing key yields null, which parseBoolean turns into false.
        boolean parseBoolean = Boolean.parseBoolean((String) map.get("content_url_opted_out"));
        this.service.zzx(parseBoolean);
    }
}
