package com.meituan.passport.exception.skyeyemonitor.module;

import com.meituan.passport.exception.skyeyemonitor.SkyeyeConstants;

/**
 * The third-party login of a bound account (OAUTH_LOGIN_BINDED) event of the passport business.
 */
public class OauthLoginBindedModule implements SkyeyeModule {

    @Override
    public String getBizName() {
        return SkyeyeConstants.BIZ_PASSPORT;
    }

    @Override
    public String getEventName() {
        return SkyeyeConstants.OAUTH_LOGIN_BINDED;
    }
}
