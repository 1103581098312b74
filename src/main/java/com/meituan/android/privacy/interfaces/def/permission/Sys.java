/*
 * Thin layer over the platform permission calls. hasPermissions checks PermissionGuard's
 * grantedPermissions cache before asking ActivityCompat and adds each newly confirmed grant to it.
 * shouldShowRationale answers through a FakeActivity that ensureFakeActivity builds when an
 * Activity is created. The requestPermissions overloads forward to the Activity or Fragment APIs,
 * and LazyFactory builds instances through the (Context, PermissionGuard) constructor.
 */
package com.meituan.android.privacy.interfaces.def.permission;

import android.app.Fragment;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.annotation.IntRange;
import android.support.annotation.Keep;
import android.support.annotation.MainThread;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.v4.app.ActivityCompat;
import android.util.Log;

import com.meituan.android.privacy.interfaces.PermissionGuard;

/**
 * android sys permission
 */
public class Sys extends PermissionHandlerBase {

    @Keep
    public Sys(@NonNull Context context, @NonNull PermissionGuard guard) {
        super(context, guard);
    }

    public boolean hasPermission(String permission) {
        return hasPermissions(permission);
    }

    public boolean lacksPermission(String permission) {
        return !hasPermissions(permission);
    }

    public boolean hasPermissions(@NonNull String... permissions) {
        // Empty or null input throws instead of answering. Below M every permission counts as
        // granted, since runtime grants do not exist there.
        if (permissions == null || permissions.length == 0) {
            throw new IllegalArgumentException("permissions cannot be empty");
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            Log.d("Sys", "hasPermissions: API version < M, returning true by default");
            return true;
        }
        for (String permission : permissions) {
            // Only grants are cached, so a denial is checked again on the next call. The loop
            // stops at the first missing permission, and grants found before it are already
            // cached. For example, for {A, B} with A granted and B denied, A is added and false is
            // returned.
            if (!PermissionGuard.Holder.INSTANCE.grantedPermissions.contains(permission)) {
                int permissionStatus = ActivityCompat.checkSelfPermission(context, permission);
                if (permissionStatus != PackageManager.PERMISSION_GRANTED) {
                    return false;
                } else {
                    PermissionGuard.Holder.INSTANCE.grantedPermissions.add(permission);
                }
            }
        }
        return true;
    }

    private volatile FakeActivity fakeActivity;

    /**
     * Returns false until ensureFakeActivity has run. After any exception it discards the
     * FakeActivity, so later calls also return false until the next Activity creation rebuilds it.
     */
    public boolean shouldShowRationale(String permission) {
        if (fakeActivity == null) {
            return false;
        }
        try {
            return ActivityCompat.shouldShowRequestPermissionRationale(fakeActivity, permission);
        } catch (Throwable e) {
            e.printStackTrace();
            fakeActivity = null;
            return false;
        }
    }

    public void requestPermissions(@NonNull android.app.Activity activity, @NonNull String[] permissions, @IntRange(from = 0) int requestCode) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    public void requestPermissions(@NonNull Fragment fragment, @NonNull String[] permissions, @IntRange(from = 0) int requestCode) {
        fragment.requestPermissions(permissions, requestCode);
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    public void requestPermissions(@NonNull android.support.v4.app.Fragment fragment, @NonNull String[] permissions, @IntRange(from = 0) int requestCode) {
        fragment.requestPermissions(permissions, requestCode);
    }

    @MainThread
    public void ensureFakeActivity() {
        // Uses the handler's own context when it has one; otherwise it wraps the guard's context.
        // Either way, the chosen context is wrapped once more in the FakeActivity that
        // shouldShowRationale uses.
        if (fakeActivity == null) {
            Context context = this.context;
            if (context == null) {
                context = new FakeActivity(guard.getContext(null));
            }
            if (context == null) {
                return;
            }
            fakeActivity = new FakeActivity(context);
        }
    }

    /**
     * Fixed when the class loads; true only on API levels 23, 24 and 25.
     */
    public static final boolean needsRuntimePermission = Build.VERSION.SDK_INT < 26 && Build.VERSION.SDK_INT >= 23;
}
