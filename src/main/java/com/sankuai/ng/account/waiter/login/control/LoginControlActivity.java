package com.sankuai.ng.account.waiter.login.control;

import android.support.annotation.IdRes;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.sankuai.ng.account.waiter.login.BaseAccountFragment;
import com.sankuai.ng.account.waiter.util.FragmentHelper;
import com.sankuai.ng.common.mvp.Presenter;
import com.sankuai.ng.common.widget.mobile.base.MobileMvpActivity;

import java.util.Map;

/**
 * A screen that shows one account page (BaseAccountFragment) at a time in its fragment container
 * and is the control of the page shown.
 */
public abstract class LoginControlActivity<P extends Presenter> extends MobileMvpActivity<P> implements LoginControlCallback {

    /** The view that holds the current page. */
    @IdRes
    public abstract int getFragmentContainerId();

    /** The page of this class already added here, else a new one. */
    @Nullable
    public <T extends BaseAccountFragment> T findOrCreateFragment(Class<T> fragmentClz) {
        return FragmentHelper.findOrCreateFragment(this, fragmentClz);
    }

    /** Shows the page in the container in place of the current one; this screen becomes its control. */
    public void push(BaseAccountFragment fragment) {
        if (fragment == null || isFinishing()) {
            return;
        }
        fragment.setControl(this);
        FragmentHelper.replaceFragment(getSupportFragmentManager(), getFragmentContainerId(), fragment);
    }

    public void push(Class<? extends BaseAccountFragment> fragmentClz) {
        push(findOrCreateFragment(fragmentClz));
    }

    /** The page shown now, or null. */
    @Nullable
    public BaseAccountFragment getCurrentFragment() {
        Fragment fragment = getSupportFragmentManager().findFragmentById(getFragmentContainerId());
        return fragment instanceof BaseAccountFragment ? (BaseAccountFragment) fragment : null;
    }

    @Override
    public void toForgotResetPassword(Map<String, String> params) {
    }

    @Override
    public void resetPasswordSuccess(String mobile) {
    }
}
