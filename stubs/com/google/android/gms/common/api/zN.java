// Stand-in for Google Play services' com.google.android.gms.common.api.GoogleApi under its minified name zN: an API bound to its key (try_).
package com.google.android.gms.common.api;

public class zN<O extends fK.Ax> {
    /** The key the API's calls are routed by. */
    public final api.client.ApiKey<O> try_;

    public zN(api.client.ApiKey<O> key) {
        this.try_ = key;
    }
}
