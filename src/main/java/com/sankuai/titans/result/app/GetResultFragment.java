package com.sankuai.titans.result.app;

import android.app.Fragment;
import android.os.Build;
import android.support.annotation.NonNull;

/**
 * Headless platform fragment that asks for permissions on behalf of its activity and hands the
 * answer to {@link #onPermissionsResult}.
 */
public class GetResultFragment extends Fragment {

    /**
     * Asks for the permissions; before API 23 they were granted at install, so the answer is
     * given at once as granted.
     */
    protected void requestPermissionsForResult(String[] permissions, int requestCode) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions(permissions, requestCode);
        } else {
            int[] granted = new int[permissions.length];
            onPermissionsResult(permissions, granted);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        onPermissionsResult(permissions, grantResults);
    }

    /**
     * The answer to the last request, one grant result per permission.
     */
    protected void onPermissionsResult(@NonNull String[] permissions, @NonNull int[] grantResults) {
    }
}
