package com.sankuai.ng.account.common.interfaces;

import com.sankuai.ng.account.common.bean.PermissionLoginRequest;
import com.sankuai.ng.account.common.bean.UnLockLoginResult;
import com.sankuai.ng.account.common.bean.User;

import io.reactivex.Single;

/**
 * 账号登录模块接口
 */
public interface IAccountLoginModule {

    /**
     * 账号登录
     */
    int TYPE_ACCOUNT = 1;

    /**
     * 手机号登录
     */
    int TYPE_PHONE = 2;

    /**
     * 扫码登录
     */
    int TYPE_CODE = 3;

    /**
     * 按类型登录
     */
    Single<User> loginByType(int loginType);

    /**
     * 按照账号密码登录
     */
    Single<User> loginWithPassword(String account, String password);

    /**
     * 按照账号密码登录,且带有缓存
     */
    Single<User> loginWithCredentials(String account, String password, boolean rememberCredentials);

    /**
     * 清除会话信息
     */
    void clearSession();

    /**
     * 权限登录
     */
    PermissionLoginHandler requestPermissionLogin(PermissionLoginRequest permissionLoginConfig);

    /**
     * 开始登录
     */
    JobProcessor startLogin(LoginCallback callback);

    /**
     * 解锁
     */
    Single<UnLockLoginResult> unlock();

}
