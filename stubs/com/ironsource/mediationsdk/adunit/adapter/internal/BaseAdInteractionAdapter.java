// Stand-in for the IronSource SDK's BaseAdInteractionAdapter: a network adapter of full-screen ads,
// typed by its ad data and its listener.
package com.ironsource.mediationsdk.adunit.adapter.internal;

public abstract class BaseAdInteractionAdapter<T, Listener> {
}
