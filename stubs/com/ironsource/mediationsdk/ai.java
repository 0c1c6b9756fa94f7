// Stand-in for the IronSource SDK's reload callback (minified name ai): e is called when the
// reload timer fires.
package com.ironsource.mediationsdk;

public interface ai {
    void e();
}
