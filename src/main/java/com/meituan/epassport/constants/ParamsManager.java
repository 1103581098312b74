package com.meituan.epassport.constants;

import com.meituan.epassport.EPassportSDK;

/**
 * Holds the host app's parameters given to EPassportSDK.install / refreshRequiredParams, and keeps
 * the global AccountParams (AccountGlobal) built from them.
 */
public class ParamsManager {
    private static final ParamsManager INSTANCE = new ParamsManager();

    private volatile EPassportSDK.IRequiredParams requiredParams;

    public static ParamsManager getInstance() {
        return INSTANCE;
    }

    public void setRequiredParams(EPassportSDK.IRequiredParams params) {
        boolean changed = requiredParams != null && requiredParams != params;
        requiredParams = params;
        AccountGlobal.INSTANCE.initAccountParams(new AccountParams(params), changed);
    }

    public EPassportSDK.IRequiredParams getRequiredParams() {
        return requiredParams;
    }
}
