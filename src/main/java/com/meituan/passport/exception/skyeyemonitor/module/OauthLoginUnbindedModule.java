package com.meituan.passport.exception.skyeyemonitor.module;

import com.meituan.passport.exception.skyeyemonitor.SkyeyeConstants;

/**
 * The third-party login of an unbound account (OAUTH_LOGIN_UNBINDED) event of the passport business.
 */
public class OauthLoginUnbindedModule implements SkyeyeModule {

    @Override
    public String getBizName() {
        return SkyeyeConstants.BIZ_PASSPORT;
    }

    @Override
    public String getEventName() {
        return SkyeyeConstants.OAUTH_LOGIN_UNBINDED;
    }
}
