/*
 * Entry points for a host to restore session parameters, read the SDK's base parameters and start
 * WeChat authorized login.
 */
package com.meituan.epassport.base.mcsupport;

import android.support.v4.app.FragmentActivity;

import java.util.Map;

public interface McSupportApi {

    /**
     * 恢复持久化session参数。
     */
    boolean restoreParams(Map<String, Object> params);

    /**
     * 获取主session所需要的基础参数。
     */
    Map<String, Object> getParams();

    /**
     * 触发微信授权登录。
     */
    void startWxLogin(FragmentActivity activity, McSupportCallback callback);
}
