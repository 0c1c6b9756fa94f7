/*
 * Returns an OptionalConfig that is either Absent or Present holding a MapHolder of group to name
 * to value, parsed from the overrides file. get builds it on the first call and shares it through
 * the static ReaderHolder.reader, so every instance returns the same object afterwards. A build of
 * any other type or signing, a missing file or a failed directory lookup yields Absent. A read
 * failure stores nothing, so a later call tries again.
 */
package app.measurement;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.StrictMode;
import android.os.UserManager;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.HashMap;

/**
 * The flags' hermetic file overrides: reads phenotype_hermetic/overrides.txt once per process on
 * a debug build with test keys and caches the result in ReaderHolder.reader. (The first commit
 * also holds this read as one case of app.ads2.OverrideConfig.)
 */
public final class CachingReader implements Provider2 {
    /**
     * The context whose private directory holds the file; get may read through its
     * device-protected storage context instead.
     */
    public final Context context;

    public CachingReader(Context context) {
        this.context = context;
    }

    /**
     * The lock on ReaderHolder.class makes concurrent first calls compute the result once; the
     * others see the stored value.
     */
    @Override
    public final Object get() {
        OptionalConfig optionalConfig;
        Context context = this.context;
        synchronized (ReaderHolder.class) {
            optionalConfig = ReaderHolder.reader;
            if (optionalConfig == null) {
                String str2 = Build.TYPE;
                String str3 = Build.TAGS;
                if (!str2.equals("eng") && !str2.equals("userdebug")) {
                    optionalConfig = Absent.INSTANCE;
                } else if (str3.contains("dev-keys") || str3.contains("test-keys")) {
                    UserManager userManager = UserManagerHolder.userManager;
                    // On API 24+ the file is read from device-protected storage, so the same
                    // directory is used whichever kind of context was passed.
                    if ((Build.VERSION.SDK_INT >= 24) && !context.isDeviceProtectedStorage()) {
                        context = context.createDeviceProtectedStorageContext();
                    }
                    OptionalConfig optionalConfig2;
                    // allowThreadDiskReads returns the caller's policy, which is restored on both
                    // the normal and the throwing path so the thread's policy is left as it was.
                    StrictMode.ThreadPolicy allowThreadDiskReads = StrictMode.allowThreadDiskReads();
                    try {
                        StrictMode.allowThreadDiskWrites();
                        File file;
                        try {
                            // getDir creates the directory when it is missing; a RuntimeException
                            // from it counts as no file.
                            file = new File(context.getDir("phenotype_hermetic", 0), "overrides.txt");
                        } catch (RuntimeException e) {
                            file = null;
                        }
                        if (file != null && file.exists()) {
                            optionalConfig2 = new Present(file);
                        } else {
                            optionalConfig2 = Absent.INSTANCE;
                        }
                        if (optionalConfig2.isPresent()) {
                            File file2 = (File) optionalConfig2.get();
                            MapHolder mapHolder;
                            try {
                                BufferedReader bufferedReader2 = new BufferedReader(new InputStreamReader(new FileInputStream(file2)));
                                try {
                                    CollectionsUtil.StringMap stringMap = new CollectionsUtil.StringMap();
                                    HashMap hashMap = new HashMap();
                                    while (true) {
                                        String readLine = bufferedReader2.readLine();
                                        if (readLine == null) {
                                            break;
                                        }
                                        // Splitting with limit 3 keeps spaces in the value: "g
                                        // a%20b x%20y z" gives group "g", name "a b" and value "x
                                        // y z"; lines with fewer than three parts are skipped.
                                        String[] split = readLine.split(" ", 3);
                                        if (split.length == 3) {
                                            String group = new String(split[0]);
                                            String decode2 = Uri.decode(new String(split[1]));
                                            // Decoded values are looked up by their raw text, so a
                                            // repeated raw value is decoded only once.
                                            String str = (String) hashMap.get(split[2]);
                                            if (str == null) {
                                                String str4 = new String(split[2]);
                                                str = Uri.decode(str4);
                                                // Cache short values, or values that decoding left unchanged.
                                                if (str.length() < 1024 || str == str4) {
                                                    hashMap.put(str4, str);
                                                }
                                            }
                                            // A later line with the same group and name replaces
                                            // the earlier value in the inner map.
                                            if (!stringMap.containsKey(group)) {
                                                stringMap.put(group, new CollectionsUtil.StringMap());
                                            }
                                            ((CollectionsUtil.StringMap) stringMap.getOrDefault(group, null)).put(decode2, str);
                                        }
                                    }
                                    file2.toString();
                                    context.getPackageName();
                                    mapHolder = new MapHolder(stringMap);
                                } catch (Throwable th) {
                                    try {
                                        bufferedReader2.close();
                                    } catch (Throwable th2) {
                                        // Record the close failure as suppressed, ignoring any reflection error.
                                        Class<?> cls = Throwable.class;
                                        try {
                                            cls.getDeclaredMethod("addSuppressed", cls).invoke(th, th2);
                                        } catch (Exception e2) {
                                        }
                                    }
                                    throw th;
                                }
                                bufferedReader2.close();
                            } catch (IOException e3) {
                                // The IOException leaves get as a RuntimeException;
                                // ReaderHolder.reader stays null, so the next call tries again.
                                throw new RuntimeException(e3);
                            }
                            optionalConfig2 = new Present(mapHolder);
                        } else {
                            optionalConfig2 = Absent.INSTANCE;
                        }
                    } catch (Throwable th0) {
                        StrictMode.setThreadPolicy(allowThreadDiskReads);
                        throw th0;
                    }
                    StrictMode.setThreadPolicy(allowThreadDiskReads);
                    optionalConfig = optionalConfig2;
                } else {
                    optionalConfig = Absent.INSTANCE;
                }
                // Absent is cached too, so the build checks and file read run at most once per
                // process once a result exists.
                ReaderHolder.reader = optionalConfig;
            }
        }
        return optionalConfig;
    }
}
