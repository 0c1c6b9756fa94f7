// Stand-in for the IronSource SDK's ConfigManager: the server configuration; none is fetched
// here, so every ad unit has the default event priority 1.
package com.ironsource.mediationsdk.utils;

public class ConfigManager {
    private static final ConfigManager INSTANCE = new ConfigManager();

    public static ConfigManager getInstance() {
        return INSTANCE;
    }

    public int getPriority(int adUnit) {
        return 1;
    }
}
