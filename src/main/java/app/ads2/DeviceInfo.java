/*
 * Collects device traits for ads: handlers for map, web and market links, Play Store version,
 * locale, emulator and GMS flags, phone and network types, and display metrics. The values come
 * either from live system queries through a Context or from an AdConfig, and snapshot packs them
 * into a new AdConfig. Both constructors run the three gather helpers first, and those helpers are
 * the only writers of the two network-type fields. Many helper queries discard their results, so
 * only those two network types are stored.
 */
package app.ads2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;

import com.google.android.gms.ads.internal.client.zzay;
import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.util.zzs;
import com.google.android.gms.ads.internal.zzt;

import java.util.Locale;

import app.compat.BroadcastCompat;
import app.util.SdkVersions;

public final class DeviceInfo {
     /**
      * Stays 0 in the Context constructor when resources or display metrics are null, as do
      * screenWidth and screenHeight.
      */
     public float density;
    public final boolean hasBrowser;
    
    // -2 without ACCESS_NETWORK_STATE, -1 when there is no active network
    public int networkType;
    
      
    /**
     * Formatted as versionCode, a dot, then package name, or null when the Play Store package
     * lookup fails in any way.
     */
    public final String vendingAppVersion;
    
         /**
          * Same format, built from the app that handles the market details link; null when no
          * handler, activity or package info is found.
          */
         public final String marketAppVersion;
    public final boolean isEmulator;
    
    /**
     * Set to 0 instead of the real value on Android R and later when the phone-network flag is on.
     */
    public int phoneNetworkType;
   
    public final boolean hasMapsApp;
    
   
            
         public int screenWidth;
     public final boolean hasGmsFeature;
    public final String country;
    public final boolean hasPlayServices;
    public final String language;

        public int screenHeight;
    
    public DeviceInfo(Context context) {
         PackageManager packageManager = context.getPackageManager();
         // Flags.init runs before the gather helpers, which read flag values through zzba.
         Flags.init(context);
        String vendingVersion = null;
        gatherAudioInfo(context);
        gatherTelephonyInfo(context);
        gatherBatteryInfo(context);
        final Locale locale = Locale.getDefault();
         // A non-null result means some default activity can open the URI, which is all these
         // booleans record.
         this.hasMapsApp = (getResolveInfo(packageManager, "geo:0,0?q=donuts") != null);
        this.hasBrowser = (getResolveInfo(packageManager, "http://www.google.com") != null);
         this.country = locale.getCountry();
        zzt.zzp();
        zzay.zzb();
        this.isEmulator = AdHelper.isEmulator();
        this.hasGmsFeature = VersionComparable.VersionFlags.hasGmsFeature(context);
        this.hasPlayServices = VersionComparable.VersionFlags.hasPlayServices(context);
         this.language = locale.getLanguage();
        final ResolveInfo resolveInfo = getResolveInfo(packageManager, "market://details?id=com.google.android.gms.ads");
        String marketPackageName = null;
        String string = null;
        // Only a found package breaks out with the built string; every other path, including
        // NameNotFoundException, reaches a fallback that assigns marketPackageName, which is still
        // null there.
        Label_0155: {
            if (resolveInfo == null) {
                string = marketPackageName;
            }
            else {
                final ActivityInfo activityInfo = resolveInfo.activityInfo;
                if (activityInfo == null) {
                    string = marketPackageName;
                }
                else {
                    try {
                        final PackageInfo packageInfo = PackageLookup.ContextProvider.getPackageManager(context).getPackageInfo(0, activityInfo.packageName);
                        if (packageInfo != null) {
                            final int versionCode = packageInfo.versionCode;
                            marketPackageName = activityInfo.packageName;
                            // Capacity is digits of the code, one for the dot, plus the name
                            // length; code 84 with package "a.b" gives "84.a.b", capacity 2 + 1 +
                            // 3 = 6.
                            final StringBuilder sb = new StringBuilder(String.valueOf(versionCode).length() + 1 + marketPackageName.length());
                            sb.append(versionCode);
                            sb.append(".");
                            sb.append(marketPackageName);
                            string = sb.toString();
                            break Label_0155;
                        }
                    }
                    catch (PackageManager.NameNotFoundException ex) {}
                    string = marketPackageName;
                }
            }
        }
        this.marketAppVersion = string;
        try {
            final PackageInfo packageInfo2 = PackageLookup.ContextProvider.getPackageManager(context).getPackageInfo(128, "com.android.vending");
            if (packageInfo2 != null) {
                final int versionCode2 = packageInfo2.versionCode;
                final String packageName = packageInfo2.packageName;
                final StringBuilder sb2 = new StringBuilder(String.valueOf(versionCode2).length() + 1 + packageName.length());
                sb2.append(versionCode2);
                sb2.append(".");
                sb2.append(packageName);
                vendingVersion = sb2.toString();
            }
        }
        catch (Exception ex2) {}
        this.vendingAppVersion = vendingVersion;
        final Resources resources = context.getResources();
        // Every final field is assigned above, so these early returns are legal and leave only
        // density and screen size at their defaults.
        if (resources == null) {
            return;
        }
        final DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        if (displayMetrics == null) {
            return;
        }
            this.density = displayMetrics.density;
        this.screenWidth = displayMetrics.widthPixels;
        this.screenHeight = displayMetrics.heightPixels;
    }

    /**
     * Any Throwable is reported under this method's tag and turned into null, so callers treat a
     * failure like a missing handler.
     */
    public static ResolveInfo getResolveInfo(final PackageManager packageManager, final String s) {
        try {
            // 65536 = PackageManager.MATCH_DEFAULT_ONLY
            return packageManager.resolveActivity(new Intent("android.intent.action.VIEW", Uri.parse(s)), 65536);
        }
        catch (Throwable t) {
            zzt.zzo().goto_("DeviceInfo.getResolveInfo", t);
            return null;
        }
    }
    
        /**
         * Reads audio state but keeps none of it; any Throwable is reported rather than thrown, so
         * construction continues.
         */
        public final void gatherAudioInfo(Context context) {
        final AudioManager audioManager = (AudioManager)context.getSystemService("audio");
        if (audioManager != null) {
            try {
                                audioManager.getMode();
                                audioManager.isMusicActive();
                                audioManager.isSpeakerphoneOn();
                                audioManager.getStreamVolume(3);
                                audioManager.getRingerMode();
                                audioManager.getStreamVolume(2);
            }
            catch (Throwable t) {
                zzt.zzo().goto_("DeviceInfo.gatherAudioInfo", t);
            }
        }
    }

     /**
      * Passing a null receiver returns the last sticky battery intent without registering
      * anything; on API 33 and later with the flag on, BroadcastCompat performs the lookup
      * instead.
      */
     @SuppressLint("UnprotectedReceiver")
     public final void gatherBatteryInfo(Context context) {
        final IntentFilter intentFilter = new IntentFilter("android.intent.action.BATTERY_CHANGED");
        Intent registerUnexportedReceiver;
        if ((Boolean)zzba.zzc().do__2(Flags.batteryFlag) && Build.VERSION.SDK_INT >= 33) {
            registerUnexportedReceiver = BroadcastCompat.registerUnexportedReceiver(context, intentFilter);
        }
        else {
            registerUnexportedReceiver = context.registerReceiver(null, intentFilter);
        }
        // Extras default to -1 when absent, and the values are read but not stored.
        if (registerUnexportedReceiver != null) {
            registerUnexportedReceiver.getIntExtra("status", -1);
            registerUnexportedReceiver.getIntExtra("level", -1);
            registerUnexportedReceiver.getIntExtra("scale", -1);
           }

    }

    
    /**
     * Sets phoneNetworkType and networkType; the other telephony and connectivity queries here are
     * made and their results dropped.
     */
    public final void gatherTelephonyInfo(Context context) {
        final TelephonyManager telephonyManager = (TelephonyManager)context.getSystemService("phone");
        final ConnectivityManager connectivityManager = (ConnectivityManager)context.getSystemService("connectivity");
        telephonyManager.getNetworkOperator();
                int phoneNetworkType;
        // Only on R and later can the flag force 0; older versions always query getNetworkType.
        if (SdkVersions.isAtLeastR()) {
                     if ((boolean)zzba.zzc().do__2(Flags.phoneNetworkFlag)){
                phoneNetworkType = 0;
            }
            else{
                   phoneNetworkType = telephonyManager.getNetworkType();}
        } else {
               phoneNetworkType = telephonyManager.getNetworkType();}
        
          this.phoneNetworkType = phoneNetworkType;
        telephonyManager.getPhoneType();
        this.networkType = -2;
        zzt.zzp();
        // Every ConnectivityManager call is gated by this permission check; without the permission
        // networkType stays -2.
        if (zzs.zzx(context, "android.permission.ACCESS_NETWORK_STATE")) {
            final NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            if (activeNetworkInfo == null) {
                this.networkType = -1;
            } else {
                // Holds the ConnectivityManager type of the active network, such as mobile or
                // Wi-Fi.
                this.networkType = activeNetworkInfo.getType();
                activeNetworkInfo.getDetailedState().ordinal();
              }
            connectivityManager.isActiveNetworkMetered();
                     }
            }





    /**
     * Copies the stored traits from a config instead of querying the system, but the gather
     * helpers still run, so both network types reflect the live device rather than the config.
     */
    public DeviceInfo(Context context, AdConfig adConfig) {
       
        Flags.init(context);
               gatherAudioInfo(context);
        gatherTelephonyInfo(context);
        gatherBatteryInfo(context);
        final String fingerprint = Build.FINGERPRINT;
        final String device = Build.DEVICE;
        ContextSetup.prepare(context);
        // Mapping: debug to isEmulator, enabled to hasMapsApp, secure to hasBrowser, name to
        // country, url to language, path and label to the two version strings.
        final boolean isEmulator = adConfig.debug;
        this.hasMapsApp = adConfig.enabled;
        this.hasBrowser = adConfig.secure;
        this.country = adConfig.name;
        this.isEmulator = isEmulator;
        this.hasGmsFeature = adConfig.optional;
        this.hasPlayServices = adConfig.persistent;
        this.language = adConfig.url;
        this.marketAppVersion = adConfig.path;
        this.vendingAppVersion = adConfig.label;
        // timeoutMs, maxSize and retryCount fill density, screenWidth and screenHeight
        // respectively.
        this.density = adConfig.timeoutMs;
        this.screenWidth = adConfig.maxSize;
        this.screenHeight = adConfig.retryCount;   }

    /**
     * Arguments are positional, so changing the order here changes which AdConfig slot each value
     * lands in; the two network types are included alongside the copied traits.
     */
    public final AdConfig snapshot() {
        return new AdConfig(this.hasMapsApp, this.hasBrowser, this.country, this.isEmulator, this.hasGmsFeature, this.hasPlayServices, this.language, this.marketAppVersion, this.vendingAppVersion, this.networkType, this.phoneNetworkType, this.density, this.screenWidth, this.screenHeight);
    }
}
