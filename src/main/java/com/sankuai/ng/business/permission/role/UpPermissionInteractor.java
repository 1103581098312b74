/*
 * Adapts the account login module to the presenter's interactor contract, looking the module up on
 * each login call and keeping the last result for clearSession.
 */
package com.sankuai.ng.business.permission.role;

import com.sankuai.ng.account.common.bean.User;
import com.sankuai.ng.account.common.interfaces.IAccountLoginModule;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.service.ServiceLocator;

import io.reactivex.Single;

class UpPermissionInteractor implements PermissionContract.Interactor {

    private static final String TAG = "UpPermissionInteractor";

    private IAccountLoginModule loginModule;

    @Override
    public Single<User> loginWithPassword(String mobile, String password) {
        // A missing login module yields an erroring Single, which the presenter reports with its
        // generic login-failure text.
        loginModule = ServiceLocator.getService(IAccountLoginModule.class);
        if (loginModule != null) {
            return loginModule.loginWithPassword(mobile, password);
        }
        LogHelper.warn(TAG, "mAccountLoginModule == null");
        return Single.error(new Exception("登录接口异常"));
    }

    @Override
    public Single<User> loginByDefaultType() {
        loginModule = ServiceLocator.getService(IAccountLoginModule.class);
        if (loginModule != null) {
            return loginModule.loginByType(3);
        }
        LogHelper.warn(TAG, "mAccountLoginModule == null");
        return Single.error(new Exception("登录接口异常"));
    }

    @Override
    public void clearSession() {
        // Does nothing if no login has been attempted yet or the last lookup found no module.
        if (loginModule != null) {
            loginModule.clearSession();
        }
    }
}
