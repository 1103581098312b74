/*
 * Multi-permission entry that applies only from a minimum platform level. When the device level or
 * the app's target level is below minSdk, it reports not granted and no rationale; otherwise
 * MultiPermission decides. minSdk defaults to 0, which admits every level.
 */
package com.meituan.android.privacy.interfaces.def.permission;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.support.annotation.NonNull;

import com.meituan.android.privacy.interfaces.PermissionGuard;

import java.util.List;

public class SdkVersionPermission extends MultiPermission {

    private int minSdk = 0;

    public SdkVersionPermission(@NonNull PermissionGuard guard, @NonNull String name, @NonNull String group, @NonNull List<String> permissions) {
        super(guard, name, group, permissions);
    }

    public SdkVersionPermission setMinSdk(int minSdk) {
        this.minSdk = minSdk;
        return this;
    }

    @Override
    public boolean isGranted() {
        if (isSupported()) {
            return super.isGranted();
        }
        return false;
    }

    /**
     * Static cache shared by all instances; 0 means not loaded yet. A missing context or
     * ApplicationInfo leaves it at 0, so the next call tries again.
     */
    private static int targetSdkVersion;

    private void loadTargetSdk() {
        if (targetSdkVersion == 0) {
            Context context = guard.getContext(null);
            if (context != null) {
                ApplicationInfo appInfo = context.getApplicationInfo();
                if (appInfo != null) {
                    targetSdkVersion = appInfo.targetSdkVersion;
                }
            }
        }
    }

    public boolean isSupported() {
        loadTargetSdk();
        // For example, with setMinSdk(33), a device at 33 running an app that targets 31 fails the
        // check. While the target level is still 0, any minSdk above 0 fails.
        return Build.VERSION.SDK_INT >= minSdk && targetSdkVersion >= minSdk;
    }

    @Override
    public boolean shouldShowRationale() {
        if (isSupported()) {
            return super.shouldShowRationale();
        } else {
            return false;
        }
    }
}
