// Stand-in for the location SDK's loader of the inertial engine (megrez MegrezJarLoader: loads the
// downloaded engine jar and its native library, which are not available here). Only the called
// members: setup/prepare keep the context; loadNativeLibrary reports that no engine library is
// present; loadJar does not load downloaded code, it only logs.
package com.meituan.mars.android.libmain.megrez;

import android.content.Context;

import com.meituan.mars.android.libmain.utils.LogUtils;

import java.io.File;

public final class MegrezJarLoader {
    private static volatile Context appContext;

    private MegrezJarLoader() {
    }

    public static void setup(Context context) {
        if (context != null) {
            appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }
    }

    public static void prepare(Context context) {
        setup(context);
    }

    public static boolean loadNativeLibrary(Context context) {
        LogUtils.d("MegrezJarLoader no inertial engine library");
        return false;
    }

    public static void loadJar(Context context, File jarFile) {
        LogUtils.d("MegrezJarLoader not loading " + (jarFile == null ? null : jarFile.getName()));
    }
}
