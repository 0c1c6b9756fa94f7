/*
 * Application subclass that prepares the process before any screen runs. attachBaseContext
 * installs secondary dex files when the VM cannot load them itself. onCreate gives each roster
 * contact a random phone number once and stores it in default shared preferences so later launches
 * reuse it. It then runs the Kt setup calls and, on API 26 and above, sets a VM policy.
 */
package com.belvetor.belvetor.MyApplication;

import multidex.MultiDexInstaller;

import ads.dialog.AdApplication;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.os.StrictMode;
import android.preference.PreferenceManager;

import com.onesignal.Kt;

import data.StaticRoster;

import java.io.File;
import java.util.ArrayList;
import java.util.Random;

public class ApplicationHelper extends AdApplication {

    @Override
    public final void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        final Context context = base;
        // Install secondary dex files unless the VM already handles them
        if (!MultiDexInstaller.vmMultidexCapable) {
            ApplicationInfo info = null;
            try {
                try {
                    info = context.getApplicationInfo();
                } catch (RuntimeException e) {
                    // application info unavailable; installation is skipped
                }
                if (info != null) {
                    MultiDexInstaller.install(context, new File(info.sourceDir), new File(info.dataDir));
                }
            } catch (Exception e) {
                // Any other installation failure is rethrown with only its message, so the
                // original exception is not chained as the cause.
                throw new RuntimeException("MultiDex installation failed (" + e.getMessage() + ").");
            }
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();

        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        SharedPreferences.Editor editor = sp.edit();

        for (int i = 0; i < StaticRoster.getContacts().size(); i++) {
            // A stored "0", or a missing key, marks contact i as having no number yet; numbers
            // already stored are kept.
            if (sp.getString("CONTACTS_PHONES" + i, "0").equals("0")) {
                StringBuilder number = new StringBuilder("+818-");
                String num;
                try {
                    Random ran = new Random();
                    final StringBuilder sb = new StringBuilder(10);
                    final ArrayList<String> ary = new ArrayList<>();
                    for (int ii = 0; ii < 10; ii++)
                        ary.add("0123456789");
                    // Each of the ten digits picks one of ten identical digit strings and then a
                    // random character from it, so each digit is uniform over 0 to 9 and the
                    // result is "+818-" plus ten digits.
                    for (int ii = 0; ii < 10; ii++) {
                        final String range = ary.get(ran.nextInt(ary.size()));
                        sb.append(range.charAt(ran.nextInt(range.length())));
                    }
                    num = new String(sb);
                } catch (Exception e) {
                    num = "+818-********";
                }
                number.append(num);
                editor.putString("CONTACTS_PHONES" + i, number.toString());
                // apply writes asynchronously, once per new number, so the value may not be on
                // disk when onCreate returns.
                editor.apply();
            }
        }

        // Failures in these calls are only logged, so startup continues.
        try {
            Kt.else_ = 7;
            Kt.case_ = 1;
            Kt.default_(this);
            Kt.c("YOUR_ONESIGNAL_APP_ID");
            Kt.h(true);
            Kt.volatile_(true);
            Kt.e(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // On API 26 and above, replaces the process VM policy with one that detects file URI
        // exposure; setVmPolicy drops any policy set earlier.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            builder.detectFileUriExposure();
            StrictMode.setVmPolicy(builder.build());
        }
    }
}
