/*
 * Maps the entry to the single ACTIVITY_RECOGNITION permission and gates both checks on the
 * platform level. Below 19 it reports not granted. From 19 to 28 it reports granted with no
 * rationale. From 29 on it asks Sys.
 */
package com.meituan.android.privacy.interfaces.def.permission;

import android.Manifest;
import android.os.Build;
import android.support.annotation.NonNull;

import com.meituan.android.privacy.interfaces.PermissionGuard;

public class ActivityRecognitionPermission extends AbstractPermission  {

    public ActivityRecognitionPermission(@NonNull PermissionGuard guard, @NonNull String name, @NonNull String group) {
        super(guard, name, group);
    }

    @Override
    public String[] getPermissions() {
        return new String[]{Manifest.permission.ACTIVITY_RECOGNITION};
    }

    @Override
    public boolean isGranted() {
        // The 19 check must come first; otherwise older devices would fall into the before-29
        // branch and report granted.
        if (Build.VERSION.SDK_INT < 19/*Build.VERSION_CODES.KITKAT*/) {
            return false;
        }
        if (Build.VERSION.SDK_INT < 29/*Build.VERSION_CODES.Q*/) {
            //Android Q之前视为已授权
            return true;
        }
        return guard.getSys().hasPermissions(Manifest.permission.ACTIVITY_RECOGNITION);
    }

    @Override
    public boolean shouldShowRationale() {
        if (Build.VERSION.SDK_INT < 19/*Build.VERSION_CODES.KITKAT*/) {
            return false;
        }
        if (Build.VERSION.SDK_INT < 29/*Build.VERSION_CODES.Q*/) {
            return false;
        }
        return guard.getSys().shouldShowRationale(Manifest.permission.ACTIVITY_RECOGNITION);
    }
}
