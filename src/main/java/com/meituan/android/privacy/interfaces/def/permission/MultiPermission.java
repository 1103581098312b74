/*
 * Entry backed by a list of platform permission strings. It is granted only when Sys reports every
 * one of them held, and a rationale is due when any one of them calls for it.
 */
package com.meituan.android.privacy.interfaces.def.permission;

import android.support.annotation.NonNull;

import com.meituan.android.privacy.interfaces.PermissionGuard;

import java.util.List;

public class MultiPermission extends AbstractPermission {
    @NonNull
    private final List<String> permissions;

    public MultiPermission(@NonNull PermissionGuard guard, @NonNull String name, @NonNull String group, @NonNull List<String> permissions) {
        super(guard, name, group);
        this.permissions = permissions;
    }

    @Override
    public String[] getPermissions() {
        // Builds a new array on each call from the list passed to the constructor.
        return permissions.toArray(new String[0]);
    }

    @Override
    public boolean isGranted() {
        return guard.getSys().hasPermissions(getPermissions());
    }

    @Override
    public boolean shouldShowRationale() {
        // Stops at the first permission that wants a rationale. Sys answers false for every
        // permission until it has a FakeActivity.
        for (String permission : this.permissions) {
            if (guard.getSys().shouldShowRationale(permission)) {
                return true;
            }
        }
        return false;
    }
}
