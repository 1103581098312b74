package com.meituan.epassport.plugins.callbacks;

import android.support.v4.app.FragmentActivity;

import com.meituan.epassport.EPassportSDK;
import com.meituan.epassport.constants.AccountGlobal;
import com.meituan.epassport.modules.login.model.User;

/**
 * Completes a login that first had to change its password: the stored user goes to the login
 * callback the host registered, as a direct login would.
 */
public class LoginSuccessCallback {

    public void onSuccess(FragmentActivity activity, User user) {
        EPassportSDK.ILoginCallback callback = AccountGlobal.INSTANCE.getLoginCallback();
        if (callback != null) {
            callback.onLoginSuccess(activity, user);
        }
    }
}
