/*
 * Contract for signal collection, taking a context, a key, a flag, a DispatchGroup and a
 * RequestToken.
 */
package app.signals;

import requests.RequestToken;

import android.content.Context;

import app.signals.DispatchGroup;

public interface SignalCollector {
    void collectSignals(Context context, String key, boolean enabled, DispatchGroup dispatcher, RequestToken result);
}
