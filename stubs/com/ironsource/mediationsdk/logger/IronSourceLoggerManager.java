// Stand-in for the IronSource SDK's IronSourceLoggerManager: hands out the one logger.
package com.ironsource.mediationsdk.logger;

public class IronSourceLoggerManager {
    private static final IronSourceLogger LOGGER = new IronSourceLogger();

    public static IronSourceLogger getLogger() {
        return LOGGER;
    }
}
