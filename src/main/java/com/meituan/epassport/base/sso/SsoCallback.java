package com.meituan.epassport.base.sso;

/**
 * 用来回调sso登录的结果
 */
public interface SsoCallback {

    /**
     * sso登录成功
     */
    void onSuccess(String ssoId);

    /**
     * sso登录失败
     */
    void onCancel();
}
