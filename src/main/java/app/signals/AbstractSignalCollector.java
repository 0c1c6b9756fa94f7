/*
 * Base for signal collectors, with a Runnable that reports a RequestToken to a SignalsHandler: its
 * values map is sent as a JSON string, an empty map with no error is sent as an empty string, and
 * otherwise the error is sent as a failure.
 */
package app.signals;

import requests.RequestToken;

import com.unity3d.services.ads.gmascar.handlers.SignalsHandler;

import java.util.Map;

import org.json.JSONObject;

public abstract class AbstractSignalCollector implements SignalCollector {
    public final class SignalsReporter implements Runnable {
        public final SignalsHandler handler;
        public final RequestToken result;

        public SignalsReporter(SignalsHandler signalsHandler, RequestToken requestToken) {
            this.handler = signalsHandler;
            this.result = requestToken;
        }

        @Override // java.lang.Runnable
        public final void run() {
            // Non-empty values win even if an error is also set; a map holding k to v is sent as
            // {"k":"v"}.
            if (((Map) this.result.values).size() > 0) {
                this.handler.onSignalsCollected(new JSONObject((Map) this.result.values).toString());
            } else if (((String) this.result.error) == null) {
                this.handler.onSignalsCollected("");
            } else {
                this.handler.onSignalsCollectionFailed((String) this.result.error);
            }
        }
    }
}
