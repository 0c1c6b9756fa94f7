package app.ads2;

import java.io.File;

/**
 * Single-method source of a File.
 */
public interface FileProvider2 {

    /**
     * Returns the file.
     */
    public File getFile();
}
