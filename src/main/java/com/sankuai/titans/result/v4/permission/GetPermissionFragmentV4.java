/*
 * Turns a permission request's grant results into one callback call: requestPermissions stores the
 * callback and starts the request through the inherited startPermissionRequest, and
 * onPermissionResult later reports either the first denial or overall success.
 */
package com.sankuai.titans.result.v4.permission;

import android.content.pm.PackageManager;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;

import com.sankuai.titans.result.PermissionCallback;
import com.sankuai.titans.result.ResultCodes;
import com.sankuai.titans.result.v4.GetResultFragmentV4;

public class GetPermissionFragmentV4 extends GetResultFragmentV4 {

    /**
     * Because the holder reuses one fragment per activity, a new request replaces this callback
     * even if an earlier result has not arrived yet.
     */
    private PermissionCallback callback;

    @Override
    protected void onPermissionResult(@NonNull String[] permissions, @NonNull int[] grantResults) {
        for (int i = 0; i < permissions.length; i++) {
            // Stops at the first denied permission; for example, results [granted, denied, denied]
            // give a single failure call for the second permission.
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                if (callback != null) {
                    String permission = permissions[i];
                    // The code offset is taken from -7 when the system would show a rationale for
                    // this permission, and from -4 otherwise.
                    boolean shouldShowRequestPermissionRationale = ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), permission);
                    callback.onResult(false, ResultCodes.offsetCode(
                            shouldShowRequestPermissionRationale ? -7
                                    : -4));
                }
                return;
            }
        }
        if (callback != null) {
            callback.onResult(true, ResultCodes.offsetCode(2));
        }
    }

    public void requestPermissions(String[] permissions, int requestCode, PermissionCallback callback) {
        this.callback = callback;
        startPermissionRequest(permissions, requestCode);
    }

}
