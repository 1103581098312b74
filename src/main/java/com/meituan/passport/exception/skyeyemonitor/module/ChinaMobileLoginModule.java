/*
 * Reports the chinamobile_login event under biz_passport. Success forwards a map the caller has
 * prepared. Token failure builds its own map from a code and a message, so the caller passes raw
 * values only.
 */
package com.meituan.passport.exception.skyeyemonitor.module;

import com.meituan.passport.exception.skyeyemonitor.SkyeyeConstants;
import com.sankuai.meituan.skyeye.library.core.SkyeyeFacade;

import java.util.HashMap;
import java.util.Map;

public class ChinaMobileLoginModule implements SkyeyeModule {

    public void reportSuccess(Map<String, Object> params){
        SkyeyeFacade.report(getBizName(), getEventName(), "chinamobile_login_success", params);
    }

    /**
     * The code is autoboxed to Integer; a null message is stored as a null value, which HashMap
     * permits.
     */
    public void reportTokenFailure(int code, String message){
        Map<String, Object> params = new HashMap<>();
        params.put("code", code);
        params.put("message", message);
        SkyeyeFacade.report(getBizName(), getEventName(), "chinamobile_login_get_token_failed", "获取 token 失败", params);
    }

    @Override
    public String getBizName() {
        return SkyeyeConstants.BIZ_PASSPORT;
    }

    @Override
    public String getEventName() {
        return SkyeyeConstants.CHINAMOBILE_LOGIN;
    }
}
