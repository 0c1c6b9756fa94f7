/*
 * Gathers signal strings in a synchronized list that several threads can append to. The enabled
 * flag is read once in the constructor. The static addSignalEntry joins name, size and content
 * length with dots, optionally extends the result with a division id and, when another flag is on,
 * a size index, then appends it to the given collector.
 */
package app.ads2;

import mediation.utils.MediationHelper;

import android.text.TextUtils;

import com.google.android.gms.ads.internal.client.zzba;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SignalCollector2 {
    public final boolean enabled;
    public final ErrorMapper eventLogger;
    public final UrlLoader executor;
    public final app.util.Clock requestConfig;
    public final SignalListener signalListener;
    public final List signalList = Collections.synchronizedList(new ArrayList());

    public SignalCollector2(app.util.Clock requestConfig, SignalListener signalListener, ErrorMapper eventLogger, UrlLoader executor) {
        this.requestConfig = requestConfig;
        this.signalListener = signalListener;
        BooleanFlag flag = AdConstants.T4;
        // The flag value is captured here, so later flag changes do not alter this instance.
        this.enabled = ((Boolean) zzba.zzc().do__2(flag)).booleanValue();
        this.eventLogger = eventLogger;
        this.executor = executor;
    }

    public static void addSignalEntry(SignalCollector2 signalCollector2,
                                      String name, int sizeMs, long contentLength,
                                      String divisionId, Integer sizeIndex) {
        String baseSignal = name + "." + sizeMs + "." + contentLength;
        if (!TextUtils.isEmpty(divisionId)) {
            baseSignal = MediationHelper.concatThree(baseSignal, ".", divisionId);
        }
        BooleanFlag flag = AdConstants.A0;
        // The size index is appended only when the A0 flag is on, sizeIndex is non-null and
        // divisionId is non-empty; for example ad, 300, 42 with an empty divisionId stores
        // ad.300.42 whatever the index.
        String origin = ((Boolean) zzba.zzc().do__2(flag)).booleanValue() && sizeIndex != null && !TextUtils.isEmpty(divisionId)
                ? baseSignal + "." + sizeIndex : baseSignal;
        signalCollector2.signalList.add(origin);
    }
}
