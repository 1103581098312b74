/*
 * Sends a permission request to a GetPermissionFragment attached to a platform activity, creating
 * that fragment on first use through FragmentHolder. newPermissionFragment is the point a subclass
 * can override to supply its own fragment. A null or empty permission array fails at once with a
 * raw code of 0, without touching fragments.
 */
package com.sankuai.titans.result.app.permission;

import android.app.Activity;

import com.sankuai.titans.result.PermissionCallback;
import com.sankuai.titans.result.app.FragmentHolder;

public class ActivityPermissionRequester extends FragmentHolder<GetPermissionFragment>{

    public ActivityPermissionRequester(Activity activity) {
        super(activity);
    }

    public void requestPermissions(String[] permissions, int requestCode, PermissionCallback callback) {
        if(permissions == null || permissions.length == 0) {
            callback.onResult(false, 0);
            return;
        }

        GetPermissionFragment fragment = getOrCreateFragment();
        fragment.startRequest(permissions, requestCode, callback);
    }

    @Override
    protected GetPermissionFragment createFragment() {
        return newPermissionFragment();
    }

    protected GetPermissionFragment newPermissionFragment() {
        return new GetPermissionFragment();
    }

}
