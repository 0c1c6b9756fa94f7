// Stand-in for AppLovin's AppLovinSdkConfiguration: what the SDK hands its init listener; the
// stand-in has no settings to report.
package com.applovin.sdk;

public class AppLovinSdkConfiguration {
    AppLovinSdkConfiguration() {
    }
}
