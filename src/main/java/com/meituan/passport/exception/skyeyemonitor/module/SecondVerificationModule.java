package com.meituan.passport.exception.skyeyemonitor.module;

import com.meituan.passport.exception.skyeyemonitor.SkyeyeConstants;

/**
 * The second verification (SECOND_VERIFICATION) event of the passport business.
 */
public class SecondVerificationModule implements SkyeyeModule {

    @Override
    public String getBizName() {
        return SkyeyeConstants.BIZ_PASSPORT;
    }

    @Override
    public String getEventName() {
        return SkyeyeConstants.SECOND_VERIFICATION;
    }
}
