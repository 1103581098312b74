package com.sankuai.erp.waiter.sdk;

import com.meituan.epassport.EPassportSDK;
import com.meituan.epassport.base.RequiredParams;
import com.sankuai.ng.account.waiter.mobile.init.MobileInitConfig;

/**
 * The waiter app's parameters for EPassportSDK.install: the same account-service client values
 * the account module uses (MobileInitConfig: app key and uuid from the app's runtime info, app
 * secret and business source from the settings), under the names EPassportSDK asks for.
 */
public class EpassportProvider implements EPassportSDK.IRequiredParams {

    private final RequiredParams params = new MobileInitConfig().getAuthClient();

    @Override
    public String getAppKey() {
        return params.getAppKey();
    }

    @Override
    public String getAppSecret() {
        return params.getAppSecret();
    }

    @Override
    public String getSubBrandWaimaiAppKey() {
        return params.getSubBrandWaiMaiAppKey();
    }

    @Override
    public String getSubBrandWaimaiAppSecret() {
        return params.getSubBrandWaiMaiAppSecret();
    }

    @Override
    public String getUUID() {
        return params.getUuid();
    }

    @Override
    public String getAppVersion() {
        return params.getAppVersion();
    }

    @Override
    public String getBizServicePhone() {
        return params.getBizServicePhone();
    }

    @Override
    public String getLanguageEnv() {
        return params.getLanguageEnv();
    }

    @Override
    public int getBgSource() {
        return params.getBgSource();
    }

    @Override
    public boolean getLogDebug() {
        return params.isLogDebug();
    }

    @Override
    public String getFingerPrint() {
        return params.getFingerPrint();
    }

    @Override
    public int getPartType() {
        return params.getPartType();
    }

    @Override
    public String getInterCodeEnv() {
        return params.getInterCodeEnv();
    }
}
