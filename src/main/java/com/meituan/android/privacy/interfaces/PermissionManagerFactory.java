/*
 * Picks the PermissionManager: the provider registered through PrivacyInitializer when one is set,
 * otherwise the DefaultPermissionManager singleton.
 */
package com.meituan.android.privacy.interfaces;

import android.support.annotation.NonNull;

import com.meituan.android.privacy.interfaces.def.permission.DefaultPermissionManager;

public class PermissionManagerFactory {
    public static @NonNull
    PermissionManager getPermissionManager() {
        PermissionManagerProvider provider = PrivacyInitializer.getProvider();
        // Looked up on every call, so a later registration still applies.
        if (provider != null) return provider.getPermissionManager();
        return DefaultPermissionManager.getInstance();
    }
}
