package com.sankuai.ng.account.common.interfaces;

import io.reactivex.Single;
import io.reactivex.Observable;

/**
 * 账号登出模块接口
 */
public interface IAccountLogoutModule {

    /**
     * 手动登出
     */
    int LOGOUT_TYPE_MANUAL = 1;

    /**
     * 超时登出
     */
    int LOGOUT_TYPE_TIMEOUT = 2;

    /**
     * 强制登出
     */
    int LOGOUT_TYPE_FORCE = 3;

    /**
     * 远程登出
     */
    int LOGOUT_TYPE_REMOTE = 4;

    /**
     * 系统登出
     */
    int LOGOUT_TYPE_SYSTEM = 5;

    /**
     * 执行登出
     */
    void logout();

    /**
     * 携带类型单一登出
     */
    Single<Boolean> logoutWithType(int logoutType);

    /**
     * 清除缓存
     */
    void clearCache();

    /**
     * 是否登出成功
     */
    boolean isLoggedOut();

    /**
     * 观察登出结果
     */
    Observable<Boolean> observeLogout();

}
