package com.meituan.android.soloader;

/**
 * Loads the app's native libraries by short name ("hermes" for libhermes.so).
 */
public class SoLoader {

    /**
     * Loads the library from the app's native library folder; throws UnsatisfiedLinkError when
     * it is not there.
     */
    public static void b(String shortName) {
        System.loadLibrary(shortName);
    }
}
