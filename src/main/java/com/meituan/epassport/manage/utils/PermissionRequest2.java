package com.meituan.epassport.manage.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

/**
 * Runtime-permission check and request for the manage screens (e.g. storage and camera before an
 * image upload). The request needs an Activity context; the result arrives in that activity's
 * onRequestPermissionsResult.
 */
public class PermissionRequest2 {
    public static final int REQUEST_CODE = 1071;

    private final Context context;
    private final String[] permissions;

    private PermissionRequest2(Context context, String[] permissions) {
        this.context = context;
        this.permissions = permissions;
    }

    /**
     * True only when every given permission is granted.
     */
    public static boolean hasPermissions(Context context, String... permissions) {
        if (context == null || permissions == null) {
            return false;
        }
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Asks for the permissions not granted yet; does nothing without an Activity context.
     */
    public void start() {
        if (!(context instanceof Activity) || permissions == null || permissions.length == 0) {
            return;
        }
        ActivityCompat.requestPermissions((Activity) context, permissions, REQUEST_CODE);
    }

    public static class Builder2 {
        private final Context context;
        private String[] permissions;

        public Builder2(Context context) {
            this.context = context;
        }

        public Builder2 setPermissions(String... permissions) {
            this.permissions = permissions;
            return this;
        }

        public PermissionRequest2 build() {
            return new PermissionRequest2(context, permissions);
        }
    }
}
