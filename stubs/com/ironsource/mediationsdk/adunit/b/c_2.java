// Stand-in for the IronSource SDK's event data provider (minified name adunit.b.c_2): gives the
// general data (ad unit, session, ...) sent with each event.
package com.ironsource.mediationsdk.adunit.b;

import java.util.Map;

public interface c_2 {
    Map<String, Object> a(b_2 event);
}
