package com.sankuai.ng.account.waiter.mobile.epassport;

import android.text.TextUtils;

import com.sankuai.erp.platform.AppInfo;

/**
 * The waiter phone's parameters for the account (epassport) service, read from the app's runtime
 * info: the app's code as its id, its network app key, the environment, the platform and the
 * device's uuid (which the network init obtains; none before that).
 */
public class EpassportConfig {

    public String getAppId() {
        return String.valueOf(com.sankuai.ng.common.info.AppInfo.APP_CODE);
    }

    public String getAppKey() {
        return AppInfo.appKey;
    }

    public int getEnvType() {
        return com.sankuai.ng.common.info.AppInfo.appEnv;
    }

    public int getPlatform() {
        return com.sankuai.ng.common.info.AppInfo.platform;
    }

    public String getUuid() {
        if (!TextUtils.isEmpty(AppInfo.uuid)) {
            return AppInfo.uuid;
        }
        if (!TextUtils.isEmpty(com.sankuai.ng.common.info.AppInfo.uuid)) {
            return com.sankuai.ng.common.info.AppInfo.uuid;
        }
        throw new IllegalStateException("uuid not obtained yet");
    }
}
