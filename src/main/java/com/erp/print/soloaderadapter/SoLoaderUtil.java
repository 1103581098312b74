package com.erp.print.soloaderadapter;

import android.content.Context;

import java.io.File;

/**
 * Loads native libraries: first from the app's native library folder (when init has been given a
 * context), else by name through the system loader. Errors of the loader reach the caller.
 */
public class SoLoaderUtil {

    private static volatile String nativeLibraryDir;

    private SoLoaderUtil() {
    }

    public static void init(Context context) {
        if (context != null && context.getApplicationInfo() != null) {
            nativeLibraryDir = context.getApplicationInfo().nativeLibraryDir;
        }
    }

    /**
     * @return true once the library is loaded
     */
    public static boolean loadLibrary(String name) {
        String dir = nativeLibraryDir;
        if (dir != null) {
            File file = new File(dir, System.mapLibraryName(name));
            if (file.isFile()) {
                System.load(file.getAbsolutePath());
                return true;
            }
        }
        System.loadLibrary(name);
        return true;
    }
}
