/*
 * Answers package queries through a PackageManager taken from the given Context. It forwards
 * launch-intent and intent-resolution lookups, but the installed-package and installed-application
 * listings always return an empty list without asking the platform. A null Context leaves the
 * manager null, and the forwarding methods then return null or an empty list.
 */
package com.meituan.android.privacy.interfaces.def;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.meituan.android.privacy.interfaces.PackageManagerApi;

import java.util.Collections;
import java.util.List;

public class PackageManagerProxy implements PackageManagerApi {

    private PackageManager packageManager;

    public PackageManagerProxy(Context context, String proxyClass) {
        if (context != null) {
            packageManager = context.getPackageManager();
        }
    }

    @Nullable
    @Override
    public Intent getLaunchIntentForPackage(@NonNull String packageName) {
        return packageManager == null ? null : packageManager.getLaunchIntentForPackage(packageName);
    }

    @NonNull
    @Override
    public List<PackageInfo> getInstalledPackages(int flags) {
        // Always empty, whatever the flags and even when the manager exists. The list is
        // immutable, so a caller that adds to it gets UnsupportedOperationException.
        return Collections.emptyList();
    }

    @NonNull
    @Override
    public List<ApplicationInfo> getInstalledApplications(int flags) {
        return Collections.emptyList();
    }

    @NonNull
    @Override
    public List<ResolveInfo> queryIntentActivities(@NonNull Intent intent, int flags) {
        // This fallback list is immutable as well, unlike a list the platform returns.
        return packageManager == null ? Collections.emptyList() : packageManager.queryIntentActivities(intent, flags);
    }

    @NonNull
    @Override
    public List<ResolveInfo> queryIntentActivityOptions(@Nullable ComponentName caller, @Nullable Intent[] specifics, @NonNull Intent intent, int flags) {
        return packageManager == null ? Collections.emptyList() : packageManager.queryIntentActivityOptions(caller, specifics, intent, flags);
    }
}
