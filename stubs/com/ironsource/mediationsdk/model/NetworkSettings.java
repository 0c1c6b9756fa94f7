// Stand-in for the IronSource SDK's NetworkSettings: the configuration of one ad network instance.
package com.ironsource.mediationsdk.model;

public class NetworkSettings {
    private final String providerInstanceName;

    public NetworkSettings(String providerInstanceName) {
        this.providerInstanceName = providerInstanceName;
    }

    public String getProviderInstanceName() {
        return providerInstanceName;
    }
}
