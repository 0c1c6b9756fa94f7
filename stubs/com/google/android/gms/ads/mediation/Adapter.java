// Stand-in for Google Mobile Ads' mediation Adapter: the base class of a mediation network's adapter; only the type is used here.
package com.google.android.gms.ads.mediation;

public abstract class Adapter {
}
