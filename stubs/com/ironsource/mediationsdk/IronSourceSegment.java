// Stand-in for the IronSource SDK's IronSourceSegment: the user segment an app may set.
package com.ironsource.mediationsdk;

public class IronSourceSegment {
}
