// Stand-in for the IronSource SDK's AdapterAdRewardListener: a network adapter's rewarded-ad
// callbacks.
package com.ironsource.mediationsdk.adunit.adapter.internal.listener;

public interface AdapterAdRewardListener {
}
