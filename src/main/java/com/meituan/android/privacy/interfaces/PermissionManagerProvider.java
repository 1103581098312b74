/*
 * Supplies the non-null PermissionManager that PermissionManagerFactory returns once a provider is
 * registered.
 */
package com.meituan.android.privacy.interfaces;

import android.support.annotation.NonNull;

public interface PermissionManagerProvider {
    @NonNull
    PermissionManager getPermissionManager();
}
