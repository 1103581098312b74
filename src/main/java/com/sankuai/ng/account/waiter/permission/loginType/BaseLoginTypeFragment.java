/*
 * Holds the two callbacks shared by the login-type fragments: the login-type callback set through
 * showLoginInfo, and the permission callback that is told when input readiness changes.
 */
package com.sankuai.ng.account.waiter.permission.loginType;

import com.sankuai.ng.account.waiter.login.BaseLoginFragment;
import com.sankuai.ng.account.waiter.permission.PermissionCallback;

public abstract class BaseLoginTypeFragment extends BaseLoginFragment {

    LoginTypeCallback callback;
    PermissionCallback permissionCallback;

    public void showLoginInfo(LoginTypeCallback callback) {
        this.callback = callback;
    }

    public void setPermissionCallback(PermissionCallback permissionCallback) {
        this.permissionCallback = permissionCallback;
    }
}
