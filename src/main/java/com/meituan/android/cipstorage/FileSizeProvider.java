/*
 * Maps a file and an Extension to a long. DEFAULT ignores the Extension and returns the result of
 * MMKV calls made on the file.
 */
package com.meituan.android.cipstorage;

import com.tencent.mmkv.MMKV;

import java.io.File;

public interface FileSizeProvider {

    FileSizeProvider DEFAULT = new FileSizeProvider() {
        @Override
        public long getSize(Extension source, File file) {
            MMKV mmkv = MMKV.b(file);
            return mmkv.b();
        }
    };

    long getSize(Extension source, File file);
}
