package com.meituan.android.cipstorage;

import android.content.Context;

import java.io.File;

/**
 * Files of a named storage: b(context, storage, key) is the file for key in that storage's folder
 * under the app's cache directory (the folder is not created here).
 */
public class p {

    public static File b(Context context, String storageName, String key) {
        return new File(new File(context.getCacheDir(), storageName), key);
    }
}
