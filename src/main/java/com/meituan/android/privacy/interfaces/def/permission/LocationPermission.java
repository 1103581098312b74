/*
 * Location entry backed by both coarse and fine location. When the app targets level 31 or newer
 * and the device runs 31 or newer, coarse alone counts as granted, and only the coarse result of a
 * request decides the outcome. Otherwise the MultiPermission rule applies, and both permissions
 * must be granted.
 */
package com.meituan.android.privacy.interfaces.def.permission;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.VisibleForTesting;

import com.meituan.android.privacy.interfaces.PermissionGuard;

import java.util.Arrays;

public class LocationPermission extends MultiPermission {
    public LocationPermission(@NonNull PermissionGuard guard, @NonNull String name) {
        super(guard, name, "获取你的位置信息", Arrays.asList(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION));
    }

    /**
     * Static cache shared by all instances. It is null until the first isApproximateOnly call and
     * does not change after that.
     */
    static Boolean approximateOnly;

    @Override
    public boolean isGranted() {
        if (isApproximateOnly()) {
            return guard.getSys().hasPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        } else {
            return super.isGranted();
        }
    }

    @VisibleForTesting
    boolean isApproximateOnly() {
        if (approximateOnly == null) {
            Context context = guard.getContext(null);
            // For example, an app targeting 31 on a device at 30 gets false, so both permissions
            // are required. guard.getContext(null) has to return a non-null context here.
            approximateOnly = context.getApplicationInfo().targetSdkVersion >= 31 && Build.VERSION.SDK_INT >= 31;
        }
        return approximateOnly;
    }

    @Override
    public boolean recordGrantResults(Context context, String[] permissions, int[] grantResults,
            PermissionGuard guard) {
        if (isApproximateOnly()) {
            // Returns the coarse entry's result alone and adds nothing to grantedPermissions. A
            // result array without the coarse string returns false.
            for (int i = 0; i < permissions.length; i++) {
                if (Manifest.permission.ACCESS_COARSE_LOCATION.equals(permissions[i])) {
                    return (grantResults[i] == PackageManager.PERMISSION_GRANTED);
                }
            }
            return false;
        } else {
            return super.recordGrantResults(context, permissions, grantResults, guard);
        }
    }

}
