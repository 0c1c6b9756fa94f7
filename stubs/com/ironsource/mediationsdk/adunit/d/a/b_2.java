// Stand-in for the IronSource SDK's ad network instance wrapper (minified name adunit.d.a.b_2,
// "smash"): m gives the text naming the instance in log lines, o its auction id.
package com.ironsource.mediationsdk.adunit.d.a;

public class b_2<Listener> {
    private final String instanceName;
    private final String auctionId;

    public b_2(String instanceName, String auctionId) {
        this.instanceName = instanceName;
        this.auctionId = auctionId;
    }

    public String m() {
        return instanceName;
    }

    public String o() {
        return auctionId;
    }
}
