/*
 * Contract for starting WeChat login from a FragmentActivity with a callback.
 */
package com.meituan.epassport.base.mcsupport;

import android.support.v4.app.FragmentActivity;

public interface WxLoginLauncher {

    /**
     * 触发微信授权登录
     */
    void startWxLogin(FragmentActivity activity, McSupportCallback callback);
}
