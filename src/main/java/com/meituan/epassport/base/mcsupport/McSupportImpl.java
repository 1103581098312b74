/*
 * Implements McSupportApi by delegating to an AccountAdapter for restoring and a
 * RequiredParamsAdapter for reading params. Each is created on first use and reused by later calls
 * on the same instance.
 */
package com.meituan.epassport.base.mcsupport;

import android.support.v4.app.FragmentActivity;

import java.util.Map;

public class McSupportImpl implements McSupportApi {

    private AccountBridge accountBridge;
    private RequiredParamsBridge paramsBridge;

    @Override
    public boolean restoreParams(Map<String, Object> params) {
        if (accountBridge == null) {
            accountBridge = new AccountAdapter();
        }
        return accountBridge.fromMap(params);
    }

    @Override
    public Map<String, Object> getParams() {
        if (paramsBridge == null) {
            paramsBridge = new RequiredParamsAdapter();
        }
        return paramsBridge.getParams();
    }

    @Override
    public void startWxLogin(FragmentActivity activity, McSupportCallback callback) {
        // A new controller for each call, so each login keeps its own activity reference.
        new WxLoginController().startWxLogin(activity, callback);
    }

}
