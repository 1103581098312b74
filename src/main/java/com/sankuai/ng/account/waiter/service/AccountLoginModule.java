/*
 * Service registered under key account_login for IAccountLoginModule. The permission login path
 * creates an UpPermissionLoginDialog, starts the upgrade with the request on the main thread, and
 * returns that dialog as the handler.
 */
package com.sankuai.ng.account.waiter.service;

import com.sankuai.ng.account.common.bean.PermissionLoginRequest;
import com.sankuai.ng.account.common.bean.UnLockLoginResult;
import com.sankuai.ng.account.common.bean.User;
import com.sankuai.ng.account.common.interfaces.IAccountLoginModule;
import com.sankuai.ng.account.common.interfaces.LoginCallback;
import com.sankuai.ng.account.common.interfaces.ILoginHandle;
import com.sankuai.ng.account.common.interfaces.PermissionLoginHandler;
import com.sankuai.ng.account.util.AccountHelper;
import com.sankuai.ng.account.waiter.permission.UpPermissionLoginDialog;
import com.sankuai.ng.common.service.annotation.ServiceInterface;

import io.reactivex.Single;

/**
 * 账户登录服务实现类
 * 提供特权登录功能
 */
@ServiceInterface(key = "account_login", interfaceClass = IAccountLoginModule.class)
public class AccountLoginModule implements IAccountLoginModule {

    @Override
    public PermissionLoginHandler requestPermissionLogin(PermissionLoginRequest request) {
        // The dialog is created on the calling thread, while startPermissionUpgrade is handed to
        // AccountHelper.runOnMainThread.
        UpPermissionLoginDialog permissionLoginDialog = new UpPermissionLoginDialog();
        AccountHelper.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                permissionLoginDialog.startPermissionUpgrade(request);
            }
        });
        // The caller gets the dialog as its PermissionLoginHandler right away; this method does
        // not wait for the Runnable to run.
        return permissionLoginDialog;
    }

    @Override
    public Single<UnLockLoginResult> unlock() {
        return null;
    }

    @Override
    public ILoginHandle startLogin(LoginCallback loginCallback) {
        return null;
    }

    @Override
    public void clearSession() {

    }

    @Override
    public Single<User> loginByType(int loginType) {
        return null;
    }

    @Override
    public Single<User> loginWithPassword(String username, String password) {
        return null;
    }

    @Override
    public Single<User> loginWithCredentials(String identifier, String credential, boolean forceRefresh) {
        return null;
    }


}
