/*
 * Reports the outcome of one timed request to its owning signal collector. On either outcome it
 * measures the time elapsed since startTime on the collector's clock, records a signal entry under
 * requestName, and notifies the signal listener if the collector is enabled. It then logs the
 * result. On failure, the error is first mapped to a numeric type, and when a flag is on the
 * collected signals are also sent to the reporter.
 */
package app.ads2;

import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.client.zze;

import java.util.ArrayList;
import java.util.concurrent.CancellationException;
import java.util.concurrent.TimeoutException;

public final class RequestCallback implements ResultCallback2 {

    public final Options2 adSlot;

    public final Session pipeline;

    public final AdObject adRequest;

    public final TimedEvent signalsHolder;

    public final SignalCollector2 owner;

    public final long startTime;

    public final String requestName;

    @Override
    public final void onFailure(Throwable error) {
        SignalCollector2 clientSignalCollector = this.owner;
        long l = clientSignalCollector.requestConfig.currentTime() - startTime;
        AdObject adObject = this.adRequest;

        // The error is checked in order: 2 for timeout, 3 for pipeline, 4 for cancellation, 5 for
        // an ad exception, and 6 for any other non-coded error. A CodedException gets 1 when its
        // mapped ad error code is 3, otherwise 6. onSuccess uses 0.
        int errorType;
        Integer adapterErrCode = null;
        if (error instanceof TimeoutException) {
            errorType = 2;
        } else if (error instanceof PipelineException) {
            errorType = 3;
        } else if (error instanceof CancellationException) {
            errorType = 4;
        } else if (error instanceof AdException) {
            errorType = 5;
        } else if (!(error instanceof CodedException)) {
            errorType = 6;
        } else {
            zze mappedError = AdFactory2.toAdError(error);
            errorType = (mappedError.zza == 3) ? 1 : 6;
            BooleanFlag errorCodeFlag = Flags.reportAdapterErrorCode;
            // The adapter's own error code is recorded only when the flag is on and the error is
            // an ErrorCodeAdapter. If its inner error is null, the code stays null.
            if ((Boolean)zzba.zzc().do__2(errorCodeFlag) && (error instanceof ErrorCodeAdapter)) {
                zze adError = ((ErrorCodeAdapter)error).adRequestParcel;
                adapterErrCode = (adError != null) ? adError.zza : null;
            }
        }

        // Record the signal entry
        String string = this.requestName;
        SignalCollector2.addSignalEntry(clientSignalCollector, string, errorType, l, adObject.label, adapterErrCode);

        // Notify listener
        if (clientSignalCollector.enabled) {
            clientSignalCollector.signalListener.onResult(adSlot, adObject, errorType, error instanceof ErrorCodeAdapter ? (ErrorCodeAdapter)error : null, l);
        }

        BooleanFlag booleanFlag2 = Flags.reportSignals;
        if ((Boolean)zzba.zzc().do__2(booleanFlag2)) {
            ArrayList list = pipeline.collect(signalsHolder, adObject, adObject.details);
            clientSignalCollector.reporter.report(list);
        }

        zze reportedError = AdFactory2.toAdError(error);
        int code = reportedError.zza;
        // Re-wrap the error when its cause comes from a domain other than the ads SDK
        if (code == 3 || code == 0) {
            zze cause = reportedError.zzd;
            if (cause != null && !cause.zzc.equals("com.google.android.gms.ads")) {
                // The wrapper uses code 13 and keeps the original cause, then is mapped again so
                // the logged error reflects the wrapper. The signal entry recorded earlier still
                // used the unwrapped error type.
                reportedError = AdFactory2.toAdError(new ErrorCodeAdapter(13, reportedError.zzd));
            }
        }

        // Log failure
        clientSignalCollector.eventLogger.logResult(adObject, l, reportedError, false);
    }

    @Override
    public final void onSuccess(Object value) {
        SignalCollector2 clientSignalCollector = this.owner;
        // This is the time elapsed on the collector's clock since startTime, computed as in
        // onFailure. Success is recorded with type 0 and no adapter code.
        long attempts = clientSignalCollector.requestConfig.currentTime() - startTime;

        SignalCollector2.addSignalEntry(clientSignalCollector, requestName, 0, attempts, adRequest.label, null);

        if (clientSignalCollector.enabled) {
            clientSignalCollector.signalListener.onResult(adSlot, adRequest, 0, null, attempts);
        }

        clientSignalCollector.eventLogger.logResult(adRequest, attempts, null, true);
    }

    public RequestCallback(SignalCollector2 clientSignalCollector, long l, String string, AdObject adObject, Options2 ea, Session pipeAdObject, TimedEvent signalHolder) {
        this.owner = clientSignalCollector;
        this.startTime = l;
        this.requestName = string;
        this.adRequest = adObject;
        this.adSlot = ea;
        this.pipeline = pipeAdObject;
        this.signalsHolder = signalHolder;
    }
}
