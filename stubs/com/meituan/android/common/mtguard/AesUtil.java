// Stand-in for the security guard SDK's AesUtil (its native crypto library; a host service, not
// served): it tells whether that native library is loaded. No such library ships here, so on this
// machine it is not, and callers skip their native calls. The library name is this project's choice.
package com.meituan.android.common.mtguard;

public final class AesUtil {
    private static volatile Boolean available;

    private AesUtil() {
    }

    public static boolean isAvailable() {
        if (available == null) {
            boolean loaded;
            try {
                System.loadLibrary("mtguard");
                loaded = true;
            } catch (Throwable notShipped) {
                loaded = false;
            }
            available = loaded;
        }
        return available;
    }
}
