package com.meituan.passport.exception.skyeyemonitor.module;

import com.meituan.passport.exception.skyeyemonitor.SkyeyeConstants;

/**
 * The SMS-code login (DYNAMIC_LOGIN) event of the passport business.
 */
public class DynamicLoginModule implements SkyeyeModule {

    @Override
    public String getBizName() {
        return SkyeyeConstants.BIZ_PASSPORT;
    }

    @Override
    public String getEventName() {
        return SkyeyeConstants.DYNAMIC_LOGIN;
    }
}
