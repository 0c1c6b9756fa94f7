// Stand-in for the IronSource SDK's rewarded ad unit callbacks (minified name adunit.c.a.c_2): a
// is called when an instance rewards the user for a placement.
package com.ironsource.mediationsdk.adunit.c.a;

import com.ironsource.mediationsdk.adunit.d.a.b_2;
import com.ironsource.mediationsdk.model.Placement;

public interface c_2 {
    void a(b_2<?> smash, Placement placement);
}
