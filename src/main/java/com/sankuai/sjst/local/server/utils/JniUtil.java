package com.sankuai.sjst.local.server.utils;

import java.io.File;

public class JniUtil {

    private static final org.slf4j.Logger log = org.slf4j.LoggerFactory.getLogger(JniUtil.class);

    /**
     * Loads the native library libName from the folder dir under the working directory, falling
     * back to the library path. False when it cannot be loaded.
     */
    public static boolean loadLib(String dir, String libName) {
        File file = new File(new File(System.getProperty("user.dir"), dir), System.mapLibraryName(libName));
        try {
            if (file.isFile()) {
                System.load(file.getAbsolutePath());
            } else {
                System.loadLibrary(libName);
            }
            return true;
        } catch (Throwable e) {
            log.warn("load native library {} fail", file, e);
            return false;
        }
    }
}
