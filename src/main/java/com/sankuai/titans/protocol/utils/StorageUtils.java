package com.sankuai.titans.protocol.utils;

import android.content.Context;

import java.io.File;

/**
 * Where the web container keeps its cached files: a "titans" folder in the app's cache directory.
 */
public class StorageUtils {

    public static File getCacheDir(Context context) {
        File dir = new File(context.getCacheDir(), "titans");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }
}
