// Stand-in for Google Mobile Ads' InitializationStatus: the per-adapter status map handed out once initialisation ends.
package com.google.android.gms.ads.initialization;

import java.util.Map;

public interface InitializationStatus {
    Map<String, AdapterStatus> getAdapterStatusMap();
}
