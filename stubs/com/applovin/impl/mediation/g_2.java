// Stand-in for the AppLovin SDK's mediated ad info (minified name impl.mediation.g_2): b gives the
// text that names the ad in log lines.
package com.applovin.impl.mediation;

public class g_2 {
    private final String description;

    public g_2(String description) {
        this.description = description;
    }

    public static String b(g_2 info) {
        return info.description;
    }
}
