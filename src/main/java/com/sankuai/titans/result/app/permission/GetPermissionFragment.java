/*
 * Platform fragment that turns the results of one permission request into a single
 * PermissionCallback call. startRequest stores the callback before it issues the request.
 * onPermissionsResult lets the base class handle the result first, then scans the results in
 * order. The first denied entry decides the outcome: offsetCode(-7) = 893 if a rationale should be
 * shown, otherwise offsetCode(-4) = 896; with no denial the code is offsetCode(2) = 902.
 */
package com.sankuai.titans.result.app.permission;

import android.content.pm.PackageManager;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;

import com.sankuai.titans.result.PermissionCallback;
import com.sankuai.titans.result.ResultCodes;
import com.sankuai.titans.result.app.GetResultFragment;

public class GetPermissionFragment extends GetResultFragment {

    /**
     * Only one callback is held, so a second startRequest on the same fragment replaces the first.
     */
    private PermissionCallback callback;

    @Override
    protected void onPermissionsResult(@NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onPermissionsResult(permissions, grantResults);

        for(int i = 0; i < permissions.length; i++){
            if(grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                if(callback != null) {
                    String permission = permissions[i];

                    boolean denyFlag = ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), permission);
                    int resultCode = denyFlag ? -7 : -4;
                    callback.onResult(false, ResultCodes.offsetCode(resultCode));
                }
                return;
            }
        }

        if(callback != null) {
            callback.onResult(true, ResultCodes.offsetCode(2));
        }
    }

    public void startRequest(String[] permissions, int requestCode, PermissionCallback callback) {
        this.callback = callback;
        this.requestPermissionsForResult(permissions, requestCode);
    }
}
