package com.meituan.epassport.plugins.callbacks;

import android.support.v4.app.FragmentActivity;

import com.meituan.epassport.base.error.EpassportException;
import com.meituan.epassport.modules.login.model.User;

/**
 * Lets the host take over steps of the login screen. A method returning true means the host
 * handled the step and the screen skips its built-in handling; this default handles nothing and
 * keeps the SMS success toast.
 */
public class AccountLoginHook {

    public boolean onForgetTenant(FragmentActivity activity) {
        return false;
    }

    public boolean onForgetAccountFirstOption(FragmentActivity activity) {
        return false;
    }

    public boolean onForgetAccountSecondOption(FragmentActivity activity) {
        return false;
    }

    public boolean shouldShowSmsSuccessToast(FragmentActivity activity) {
        return true;
    }

    public boolean onSendSmsFailed(FragmentActivity activity, EpassportException exception) {
        return false;
    }

    public boolean onLoginSuccess(FragmentActivity activity, User user) {
        return false;
    }

    public boolean onLoginFailed(FragmentActivity activity, EpassportException exception) {
        return false;
    }
}
