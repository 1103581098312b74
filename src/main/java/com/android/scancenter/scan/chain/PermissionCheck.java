/*
 * Chain step that requires both the Bluetooth and Bluetooth admin permissions before continuing;
 * when either is missing it reports a permission error through the callback and returns false.
 */
package com.android.scancenter.scan.chain;

import android.Manifest.permission;
import android.annotation.SuppressLint;
import android.content.pm.PackageManager;
import android.support.annotation.NonNull;

import com.android.scancenter.scan.exception.BlePermissionException;

public class PermissionCheck implements ScanChecker {

    @SuppressLint("UseCheckPermission")
    @Override
    public boolean check(@NonNull CheckContext context) {
        if (hasPermissions(context)) {
            // The result of the remaining checks is not passed up; this step returns true once its
            // own permissions pass.
            context.proceed();
            return true;
        } else {
            context.getCallback().onError(new BlePermissionException());
            return false;
        }
    }

    private boolean hasPermissions(@NonNull CheckContext context) {
        PackageManager pm = context.getContext().getPackageManager();
        String packageName = context.getContext().getPackageName();
        // Without a package manager the permissions cannot be checked, so they count as not
        // granted.
        if (pm != null) {
            int permissionState1 = pm.checkPermission(permission.BLUETOOTH, packageName);
            int permissionState2 = pm.checkPermission(permission.BLUETOOTH_ADMIN, packageName);
            return permissionState1 == PackageManager.PERMISSION_GRANTED &&
                    permissionState2 == PackageManager.PERMISSION_GRANTED;
        }
        return false;
    }
}
