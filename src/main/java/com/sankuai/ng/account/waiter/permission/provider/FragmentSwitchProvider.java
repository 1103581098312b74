/*
 * Swaps BaseLoginTypeFragment instances into a container of the host fragment's child
 * FragmentManager and remembers the one last shown. The host doubles as the LoginTypeCallback and
 * PermissionCallback handed to each new fragment. currentFragment changes only after
 * FragmentHelper reports a successful replace.
 */
package com.sankuai.ng.account.waiter.permission.provider;

import android.support.annotation.IdRes;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.sankuai.ng.account.waiter.permission.PermissionCallback;
import com.sankuai.ng.account.waiter.permission.loginType.BaseLoginTypeFragment;
import com.sankuai.ng.account.waiter.permission.loginType.LoginTypeCallback;
import com.sankuai.ng.account.waiter.util.FragmentHelper;
import com.sankuai.ng.common.log.LogHelper;

public class FragmentSwitchProvider {

    private static final String TAG = "FragmentSwitchProvider";

    private Fragment host;
    private LoginTypeCallback loginTypeCallback;
    private PermissionCallback permissionCallback;

    protected BaseLoginTypeFragment currentFragment;

    public FragmentSwitchProvider(Fragment fragment) {
        host = fragment;
        // Both casts require the host to implement LoginTypeCallback and PermissionCallback;
        // otherwise construction fails with a ClassCastException.
        loginTypeCallback = (LoginTypeCallback) fragment;
        permissionCallback = (PermissionCallback) fragment;
    }

    public boolean replaceFragment(@IdRes int containerViewId, final Class<? extends BaseLoginTypeFragment> cls, boolean isForceRecreate) {
        if (cls == null) {
            LogHelper.warn(TAG, "repalce -> cls is null");
            return false;
        }

        FragmentManager childFragmentManager = host.getChildFragmentManager();
        // A destroyed manager cannot take transactions, so the swap ends with false before any
        // fragment is looked up.
        if(childFragmentManager.isDestroyed()) {
            LogHelper.warn(TAG, "repalce -> childFragmentManager == null");
            return false;
        }

        BaseLoginTypeFragment newFragment = isForceRecreate ? FragmentHelper.createFragment(cls)
                : FragmentHelper.findOrCreateFragmentInManager(childFragmentManager, cls);

        if (newFragment == null) {
            LogHelper.warn(TAG, "repalce -> fragment is null");
            return false;
        }

        // Without force, asking again for the class already on screen does nothing and returns
        // false. With force, a fresh instance replaces even the same class.
        if (!isForceRecreate && currentFragment != null && newFragment.getClass() == currentFragment.getClass()) {
            LogHelper.warn(TAG, "repalce -> CurrentFragment == newFragment");
            return false;
        }

        // Both callbacks are set on every call, including when an existing instance was found in
        // the manager, and before the replace is issued.
        newFragment.showLoginInfo(loginTypeCallback);
        newFragment.setPermissionCallback(permissionCallback);
        boolean result = FragmentHelper.replaceFragment(childFragmentManager, containerViewId, newFragment);
        if (result) {
            currentFragment = newFragment;
        }
        return result;
    }

    public BaseLoginTypeFragment getCurrentFragment() {
        return currentFragment;
    }
}
