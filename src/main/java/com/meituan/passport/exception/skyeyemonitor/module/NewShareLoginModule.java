package com.meituan.passport.exception.skyeyemonitor.module;

import com.meituan.passport.exception.skyeyemonitor.SkyeyeConstants;

/**
 * The shared-account login (NEW_SHARE_LOGIN) event of the passport business.
 */
public class NewShareLoginModule implements SkyeyeModule {

    @Override
    public String getBizName() {
        return SkyeyeConstants.BIZ_PASSPORT;
    }

    @Override
    public String getEventName() {
        return SkyeyeConstants.NEW_SHARE_LOGIN;
    }
}
