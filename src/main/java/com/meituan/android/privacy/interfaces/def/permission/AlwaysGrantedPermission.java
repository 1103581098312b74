/*
 * An entry that always reports granted and never asks for a rationale. Its null permission list
 * makes DefaultPermissionManager.checkPermissionAndNotify answer 2 without consulting the system.
 */
package com.meituan.android.privacy.interfaces.def.permission;

import android.support.annotation.NonNull;

import com.meituan.android.privacy.interfaces.PermissionGuard;

public class AlwaysGrantedPermission extends AbstractPermission {
    public AlwaysGrantedPermission(@NonNull PermissionGuard guard, @NonNull String name, @NonNull String group) {
        super(guard, name, group);
    }

    @Override
    public boolean isGranted() {
        return true;
    }

    @Override
    public boolean shouldShowRationale() {
        return false;
    }

    @Override
    public String[] getPermissions() {
        return null;
    }
}
