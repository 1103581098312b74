package com.sankuai.ng.account.common.interfaces;

import com.sankuai.ng.account.common.bean.User;

/**
 * 登录回调
 */
public interface LoginCallback {

    /**
     * 登录成功回调
     */
    void onLoginSuccess(User user);

    /**
     * 登录失败回调
     */
    void onLoginFailed(int code, String message);

}
