package com.sankuai.erp.waiter.utils;

import android.os.Build;
import android.os.Process;

/**
 * Facts about the running waiter process.
 */
public final class WaiterUtils {

    private WaiterUtils() {
    }

    /** Whether this process runs as 64-bit (from Android 6.0; older systems run 32-bit apps only). */
    public static boolean is64BitProcess() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Process.is64Bit();
    }
}
