// Stand-in for the IronSource SDK's IronSourceStorageUtils: the file operations of its download
// cache, done with java.io on the device's storage.
package com.ironsource.sdk.utils;

import java.io.File;
import java.io.FileOutputStream;

public class IronSourceStorageUtils {
    /** The path of the folder dir inside the cache root. */
    public static String buildAbsolutePathToDirInCache(String cacheRoot, String dir) {
        return cacheRoot + File.separator + dir;
    }

    /** Creates the folder (and its parents) and returns its path, or null when it cannot be made. */
    public static String makeDir(String path) {
        File dir = new File(path);
        if (dir.exists() || dir.mkdirs()) {
            return dir.getPath();
        }
        return null;
    }

    /** Deletes the folder and everything in it; false when something could not be deleted. */
    public static boolean deleteFolder(String path) {
        return delete(new File(path));
    }

    private static boolean delete(File file) {
        if (!file.exists()) {
            return true;
        }
        boolean ok = true;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                ok &= delete(child);
            }
        }
        return file.delete() && ok;
    }

    /** Writes data to the file at path and returns the number of bytes written. */
    public static int saveFile(byte[] data, String path) throws Exception {
        try (FileOutputStream out = new FileOutputStream(new File(path))) {
            out.write(data);
        }
        return data.length;
    }

    /** Moves the file at from to to, replacing it; false when the move fails. */
    public static boolean renameFile(String from, String to) {
        File target = new File(to);
        if (target.exists() && !target.delete()) {
            return false;
        }
        return new File(from).renameTo(target);
    }
}
