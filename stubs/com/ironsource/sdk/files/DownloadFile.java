// Stand-in for the IronSource SDK's DownloadFile: a file to download, named by its folder and name.
package com.ironsource.sdk.files;

import java.io.File;

public class DownloadFile extends File {
    public DownloadFile(String parent, String name) {
        super(parent, name);
    }
}
