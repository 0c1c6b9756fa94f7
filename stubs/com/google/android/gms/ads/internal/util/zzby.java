// Stand-in for the Play services ads library's zzby: pings a tracking URL once with an HTTP GET
// on a background thread, sending the ads SDK version string as the user agent.
package com.google.android.gms.ads.internal.util;

import android.content.Context;

import java.net.HttpURLConnection;
import java.net.URL;

public final class zzby {
    private final Context context;
    private final String userAgent;
    private final String url;

    public zzby(Context context, String userAgent, String url) {
        this.context = context;
        this.userAgent = userAgent;
        this.url = url;
    }

    /** Starts the ping; failures are dropped. */
    public void zzb() {
        final String target = this.url;
        final String agent = this.userAgent;
        new Thread(new Runnable() {
            @Override
            public void run() {
                HttpURLConnection connection = null;
                try {
                    connection = (HttpURLConnection) new URL(target).openConnection();
                    if (agent != null) {
                        connection.setRequestProperty("User-Agent", agent);
                    }
                    connection.setUseCaches(false);
                    connection.getResponseCode();
                } catch (Exception ignored) {
                    // A failed ping is not retried.
                } finally {
                    if (connection != null) {
                        connection.disconnect();
                    }
                }
            }
        }, "zzby ping").start();
    }
}
