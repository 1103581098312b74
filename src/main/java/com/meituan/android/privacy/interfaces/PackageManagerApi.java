/*
 * Declares PackageManager queries for installed packages, installed applications and activities
 * that resolve an Intent. Each method is marked with the "Al" token. Only
 * getLaunchIntentForPackage is nullable, and the list queries are declared non-null.
 */
package com.meituan.android.privacy.interfaces;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.util.List;

public interface PackageManagerApi {
    @Nullable
    @RequiresPermission(value = "Al")
    Intent getLaunchIntentForPackage(@NonNull String packageName);

    /**
     * flags is passed as a plain int. The list is declared non-null, so callers can iterate it
     * without a null check.
     */
    @NonNull
    @RequiresPermission(value = "Al")
    List<PackageInfo> getInstalledPackages(int flags);


    @NonNull
    @RequiresPermission(value = "Al")
    List<ResolveInfo> queryIntentActivityOptions(@Nullable ComponentName caller,
                                                 @Nullable Intent[] specifics,
                                                 @NonNull Intent intent,
                                                 int flags);

    @NonNull
    @RequiresPermission(value = "Al")
    List<ResolveInfo> queryIntentActivities(@NonNull Intent intent, int flags);

    @NonNull
    @RequiresPermission(value = "Al")
    List<ApplicationInfo> getInstalledApplications(int flags);
}
