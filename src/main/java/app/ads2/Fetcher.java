/*
 * Single-method contract that produces a zzdq value or throws WrappedException5.
 */
package app.ads2;

import com.google.android.gms.ads.internal.client.zzdq;

public interface Fetcher {
  zzdq fetch() throws WrappedException5;
}
