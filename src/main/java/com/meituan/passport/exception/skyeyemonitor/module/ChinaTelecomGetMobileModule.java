/*
 * Reports the chinatelecom_login_get_mobile event under biz_passport. Success and failure both
 * pass the caller's params map unchanged to SkyeyeFacade.
 */
package com.meituan.passport.exception.skyeyemonitor.module;

import com.meituan.passport.exception.skyeyemonitor.SkyeyeConstants;
import com.sankuai.meituan.skyeye.library.core.SkyeyeFacade;

import java.util.Map;

public class ChinaTelecomGetMobileModule implements SkyeyeModule {

    public void reportSuccess(Map<String, Object> params){
        SkyeyeFacade.report(getBizName(), getEventName(), "chinatelecom_login_get_mobile_success", params);
    }

    public void reportFailure(Map<String, Object> params){
        // The failure type goes through the overload that adds a fixed Chinese message string,
        // which differs from the mobile variant's message.
        SkyeyeFacade.report(getBizName(), getEventName(), "chinatelecom_login_get_mobile_failed", "电信一键登录预取号失败", params);
    }

    @Override
    public String getBizName() {
        return SkyeyeConstants.BIZ_PASSPORT;
    }

    @Override
    public String getEventName() {
        return SkyeyeConstants.CHINATELECOM_LOGIN_GET_MOBILE;
    }
}
