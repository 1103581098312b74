package com.sankuai.titans.result.v4;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

/**
 * Headless support fragment that starts requests on behalf of its activity: permission requests
 * come back through {@link #onPermissionResult}, activity results as {@link #onPictureResult}
 * (RESULT_OK) or {@link #onCancel} (anything else).
 */
public class GetResultFragmentV4 extends Fragment {

    protected void startPermissionRequest(String[] permissions, int requestCode) {
        requestPermissions(permissions, requestCode);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        onPermissionResult(permissions, grantResults);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            onPictureResult(data);
        } else {
            onCancel();
        }
    }

    protected void onPermissionResult(@NonNull String[] permissions, @NonNull int[] grantResults) {
    }

    protected void onPictureResult(Intent data) {
    }

    protected void onCancel() {
    }
}
