/*
 * On process start, records in default shared preferences whether the app came from one of two
 * allowed installer packages and whether any of three emulator checks fires, then starts the
 * AdMob, Audience Network and AppLovin SDKs. Each stage swallows its own exceptions, so a failure
 * in one still lets the later stages run and write their keys.
 */
package ads.dialog;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.preference.PreferenceManager;

import com.applovin.sdk.AppLovinSdk;
import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Arrays;

public class AdApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        devicecheck.DeviceChecker deviceChecker = new devicecheck.DeviceChecker(getApplicationContext());
        SharedPreferences.Editor edit = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).edit();
        Context applicationContext = getApplicationContext();
        ArrayList<String> allowedInstallers = new ArrayList<>(Arrays.asList(new String[]{"com.android.vending",
                "com.google.android.feedback"}));
        boolean z = false;
        // Whether the app was installed by one of the allowed installer packages
        boolean installedFromStore;
        try {
            String installingPackageName;
            // API 30 and above read the installer from getInstallSourceInfo, while older levels
            // use getInstallerPackageName.
            if (Build.VERSION.SDK_INT >= 30) {
                installingPackageName = applicationContext.getPackageManager()
                        .getInstallSourceInfo(applicationContext.getPackageName()).getInstallingPackageName();
            } else {
                installingPackageName = applicationContext.getPackageManager()
                        .getInstallerPackageName(applicationContext.getPackageName());
            }
            // A null installer, as for a package with no recorded source, counts as not from the
            // store, as does any exception thrown by the lookup.
            installedFromStore = installingPackageName != null && allowedInstallers.contains(installingPackageName);
        } catch (Exception unused) {
            installedFromStore = false;
        }
        edit.putBoolean("InstallFromGGPS", installedFromStore);
        edit.apply();
        try {
            // An exception from any check leaves z false, so Emulator_Storage then records false.
            z = devicecheck.DeviceChecker.isEmulator() || deviceChecker.hasEmulatorFiles() || deviceChecker.hasEmulatorTraits();
        } catch (Exception unused) {
        }
        edit.putBoolean("Emulator_Storage", z);
        edit.apply();
        try {
            MobileAds.initialize(getApplicationContext());
            AudienceNetworkAds.initialize(getApplicationContext());
            // The mediation provider is set on the AppLovin instance before initializeSdk is
            // called.
            AppLovinSdk.getInstance(getApplicationContext()).setMediationProvider("max");
            AppLovinSdk.initializeSdk(getApplicationContext());
        } catch (Exception unused2) {
        }
    }
}
