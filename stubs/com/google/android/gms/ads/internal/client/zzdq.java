// Stand-in for Google Mobile Ads' internal video controller binder interface (minified name
// zzdq): the remote handle of an ad's video controller, passed across binders as an IInterface.
package com.google.android.gms.ads.internal.client;

import android.os.IInterface;

public interface zzdq extends IInterface {
}
