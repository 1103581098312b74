// Stand-in for Tencent MMKV (com.tencent:mmkv, no registry serves it here), under the short
// names the callers use: b(File) opens the store kept in that file, b() is its total size.
package com.tencent.mmkv;

import java.io.File;

public class MMKV {

    private final File file;

    private MMKV(File file) {
        this.file = file;
    }

    public static MMKV b(File file) {
        return new MMKV(file);
    }

    /**
     * Total size in bytes of the store's file (0 when it doesn't exist).
     */
    public long b() {
        return file.length();
    }
}
