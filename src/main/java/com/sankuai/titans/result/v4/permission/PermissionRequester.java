/*
 * Entry point for permission requests from a FragmentActivity: empty or null input is answered at
 * once with false and 0, and otherwise the shared GetPermissionFragmentV4 is fetched or attached
 * and asked to make the request.
 */
package com.sankuai.titans.result.v4.permission;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.sankuai.titans.result.PermissionCallback;
import com.sankuai.titans.result.v4.FragmentHolder;

public class PermissionRequester extends FragmentHolder {

    public PermissionRequester(FragmentActivity activity) {
        super(activity);
    }

    @Override
    protected Fragment createFragment() {
        return createPermissionFragment();
    }

    /**
     * createFragment delegates here, so a subclass can supply a GetPermissionFragmentV4 subtype;
     * the cast in requestPermissions relies on that type.
     */
    protected GetPermissionFragmentV4 createPermissionFragment() {
        return new GetPermissionFragmentV4();
    }

    public void requestPermissions(String[] permissions, int requestCode, PermissionCallback callback) {
        if (permissions == null || permissions.length == 0) {
            callback.onResult(false, 0);
            return;
        }

        GetPermissionFragmentV4 fragment = (GetPermissionFragmentV4) getOrCreateFragment();
        fragment.requestPermissions(permissions, requestCode, callback);
    }

}
