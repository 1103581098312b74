/*
 * Reports whether the app holds permissions, as a map from permission name to "true" or "false". A
 * non-empty name checks only that permission; an empty or null name checks every permission the
 * app's own package requests. A missing context, package info or requested-permission list raises
 * a RuntimeException.
 */
package com.meituan.android.common.holmes.scanner;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;

import com.meituan.android.common.holmes.Holmes;

import java.util.HashMap;
import java.util.Map;

public class PermissionScanner {

    /**
     * 获取权限的状态
     *
     * @param permissionName 权限Name
     *
     * @return Map结构，权限 : 权限状态（true, false）
     */
    public static Map<String, String> getPermissionStates(String permissionName) {
        Context appCtx = Holmes.getAppContext();
        if (appCtx == null) {
            throw new RuntimeException("context is null");
        }
        Map<String, String> permissions = new HashMap<>();
        if (!TextUtils.isEmpty(permissionName)) {
            boolean permissionGranted = ContextCompat.checkSelfPermission(appCtx, permissionName) == PackageManager.PERMISSION_GRANTED;
            permissions.put(permissionName, String.valueOf(permissionGranted));
        } else {
            PackageManager pm = appCtx.getPackageManager();
            PackageInfo info = null;
            try {
                info = pm.getPackageInfo(appCtx.getPackageName(), PackageManager.GET_PERMISSIONS);
            } catch (PackageManager.NameNotFoundException ignore) {
            }
            if (info == null) {
                throw new RuntimeException("PackageInfo is null");
            }
            String[] requestedPermissions = info.requestedPermissions;
            if (requestedPermissions == null) {
                throw new RuntimeException("no permissions");
            } else {
                // Empty entries are skipped, and a name listed twice ends up as one key.
                for (String p : requestedPermissions) {
                    if (!TextUtils.isEmpty(p)) {
                        boolean granted = ContextCompat.checkSelfPermission(appCtx, p) == PackageManager.PERMISSION_GRANTED;
                        permissions.put(p, String.valueOf(granted));
                    }
                }
            }
        }
        return permissions;
    }
}
