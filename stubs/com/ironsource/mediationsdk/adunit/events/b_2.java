// Stand-in for the IronSource SDK's ad unit event type (minified name adunit.events.b_2), used as
// a key of event tables.
package com.ironsource.mediationsdk.adunit.events;

public class b_2 {
}
