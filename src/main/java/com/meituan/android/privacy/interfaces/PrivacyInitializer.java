/*
 * Write-once registration of the PermissionManagerProvider: the first initialize call stores it,
 * and later calls return without change.
 */
package com.meituan.android.privacy.interfaces;

import android.content.Context;
import android.support.annotation.Nullable;

public class PrivacyInitializer {
    private static PermissionManagerProvider provider;
    private static boolean initialized = false;// Do not allow initializing again

    /**
     * context is not stored; a null provider on the first call still ends registration, which
     * leaves PermissionManagerFactory on its default.
     */
    public static synchronized void initialize(@Nullable Context context, PermissionManagerProvider provider) {
        if (initialized) {
            return;
        }
        initialized = true;
        PrivacyInitializer.provider = provider;
    }

    static PermissionManagerProvider getProvider() {
        return provider;
    }
}
