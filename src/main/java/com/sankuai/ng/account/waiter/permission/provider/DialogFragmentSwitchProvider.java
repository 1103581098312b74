/*
 * Guards the login-type fragment swap when the host is a dialog. Before delegating to
 * FragmentSwitchProvider, it checks that the dialog is still alive and refuses the swap if it is
 * not.
 */
package com.sankuai.ng.account.waiter.permission.provider;

import android.support.annotation.IdRes;

import com.sankuai.ng.account.waiter.permission.loginType.BaseLoginTypeFragment;
import com.sankuai.ng.common.common.BaseCommonDialogFragment;
import com.sankuai.ng.common.log.LogHelper;

public class DialogFragmentSwitchProvider extends FragmentSwitchProvider {

    private static final String TAG = "DialogFragmentSwitchProvider";

    private BaseCommonDialogFragment dialogFragment;

    public DialogFragmentSwitchProvider(BaseCommonDialogFragment dialogFragment) {
        super(dialogFragment);
        this.dialogFragment = dialogFragment;
    }

    @Override
    public boolean replaceFragment(@IdRes int containerViewId, final Class<? extends BaseLoginTypeFragment> cls, boolean isForceRecreate) {
        // A dead dialog returns false without touching the child FragmentManager, so
        // currentFragment keeps its previous value.
        if (!dialogFragment.isAlive()) {
            LogHelper.warn(TAG, "replace -> isAlive: false");
            return false;
        }
        return super.replaceFragment(containerViewId, cls, isForceRecreate);
    }
}
