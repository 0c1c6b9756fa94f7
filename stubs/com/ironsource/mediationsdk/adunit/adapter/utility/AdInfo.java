// Stand-in for the IronSource SDK's AdInfo: the details of a shown or loaded ad that the SDK hands
// to the app's listeners.
package com.ironsource.mediationsdk.adunit.adapter.utility;

public class AdInfo {
}
