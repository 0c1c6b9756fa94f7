/*
 * Finds the current process name by reading the first line of /proc/<pid>/cmdline. It keeps both
 * the pid and the name in static fields, so later calls return the stored name without opening the
 * file again.
 */
package app.util;

import app.server.auth.Preconditions;

import android.os.StrictMode;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

import javax.annotation.Nullable;

public final class ProcessNames {

    /**
     * Zero means the pid has not been looked up yet.
     */
    public static int cachedPid;
    
    @Nullable
    public static String cachedProcessName;

    @Nullable
    public static String getProcessName() {
        // A failed read leaves the name null, so the next call tries the whole lookup again.
        if (cachedProcessName == null) {
            int pid = cachedPid;
            if (pid == 0) {
                pid = android.os.Process.myPid();
                cachedPid = pid;
            }
            String str = null;
            // A pid of zero or less skips the read, and the name stays null.
            if (pid > 0) {
                BufferedReader bufferedReader = null;
                try {
                    String pidFile = "/proc/" + pid + "/cmdline";
                    // Disk reads are allowed only while the file is opened; the old policy is
                    // restored right after, or in the catch if opening throws.
                    StrictMode.ThreadPolicy old = StrictMode.allowThreadDiskReads();
                    try {
                        bufferedReader = new BufferedReader(new FileReader(pidFile));
                        StrictMode.setThreadPolicy(old);
                        str = bufferedReader.readLine();
                        Preconditions.checkNotNull(str);
                        // trim also strips trailing NUL characters, because it removes every char
                        // at or below a space.
                        str = str.trim();
                    } catch (Throwable th) {
                        StrictMode.setThreadPolicy(old);
                        throw th;
                    }
                } catch (IOException ignored) {

                } finally {
                    IoUtils.closeQuietly(bufferedReader);
                }
            }
            // An IOException lands here with str still null.
            cachedProcessName = str;
        }
        return cachedProcessName;
    }
}
