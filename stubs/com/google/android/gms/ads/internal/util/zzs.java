// Stand-in for the Google Mobile Ads SDK's util.zzs: the SDK's Android helpers (the main-thread
// handler, the user agent, permission and foreground checks, layout params, reading a stream).
package com.google.android.gms.ads.internal.util;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebSettings;

import java.io.IOException;
import java.io.InputStreamReader;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class zzs {
    /** Posts to the main thread. */
    public static final Handler zza = new Handler(Looper.getMainLooper());

    /** Ad unit ids whose requests skip the ads service and load locally; none unless added. */
    public static final Set<String> forcedLocalAdUnits = new HashSet<>();

    private static volatile String defaultUserAgent;
    private static volatile Context appContext;

    /** The user agent sent with ad requests: the default one, then the SDK version. */
    public static String zzc(Context context, String sdkVersion) {
        return zzo(context) + " (Mobile; " + sdkVersion + ")";
    }

    /** Reads the default user agent once, so later requests do not wait for it. */
    public static void zzi(Context context) {
        zzo(context);
    }

    /** Keeps the application context for later checks. */
    public static void zzj(Context context) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /** True when the app has no process in the foreground (an ad shown now shows in the background). */
    public static boolean zzC(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        List<ActivityManager.RunningAppProcessInfo> processes = manager.getRunningAppProcesses();
        if (processes == null) {
            return false;
        }
        int pid = android.os.Process.myPid();
        for (ActivityManager.RunningAppProcessInfo info : processes) {
            if (info.pid == pid) {
                return info.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
            }
        }
        return false;
    }

    /** True when the context is an activity whose window is full screen (no status bar). */
    public static boolean zzE(Context context) {
        if (!(context instanceof Activity)) {
            return false;
        }
        android.view.Window window = ((Activity) context).getWindow();
        if (window == null) {
            return false;
        }
        return (window.getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0;
    }

    /** Reads the whole stream as text. */
    public static String zzJ(InputStreamReader reader) throws IOException {
        StringBuilder text = new StringBuilder(8192);
        char[] buffer = new char[2048];
        int read;
        while ((read = reader.read(buffer)) != -1) {
            text.append(buffer, 0, read);
        }
        return text.toString();
    }

    /** Layout params that fill the parent. */
    public static ViewGroup.LayoutParams zzn() {
        return new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    /** The device's default web user agent, or the system http agent when no web view is available. */
    public static String zzo(Context context) {
        String agent = defaultUserAgent;
        if (agent == null) {
            try {
                agent = WebSettings.getDefaultUserAgent(context);
            } catch (RuntimeException e) {
                agent = System.getProperty("http.agent");
            }
            if (agent == null) {
                agent = "";
            }
            defaultUserAgent = agent;
        }
        return agent;
    }

    /** The text of the debug label drawn over test ads. */
    public static String zzv() {
        return "Test Ad";
    }

    /** True when the app holds the permission. */
    public static boolean zzx(Context context, String permission) {
        return context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** True when the ad unit's requests must load locally instead of through the ads service. */
    public static boolean zzy(String adUnitId) {
        return adUnitId != null && forcedLocalAdUnits.contains(adUnitId);
    }
}
