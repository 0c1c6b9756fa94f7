package app.signals;

import requests.RequestToken;

import android.content.Context;

import app.ads2.AdEventDispatcher2;

/**
 * Collects signals for the key and hands the outcome over through the RequestToken.
 */
public interface SignalCollector {
    void collectSignals(Context context, String key, boolean enabled, AdEventDispatcher2 dispatcher, RequestToken result);
}
