/*
 * Reports the chinatelecom_meituan_login event under biz_passport. Success and passport exceptions
 * forward maps the caller has prepared; any other exception is turned into a code, message and
 * type map.
 */
package com.meituan.passport.exception.skyeyemonitor.module;

import com.meituan.passport.exception.ApiException;
import com.meituan.passport.exception.skyeyemonitor.SkyeyeConstants;
import com.sankuai.meituan.skyeye.library.core.SkyeyeFacade;

import java.util.HashMap;
import java.util.Map;

public class ChinaTelecomMeituanLoginModule implements SkyeyeModule {

    public void reportSuccess(Map<String, Object> params){
        SkyeyeFacade.report(getBizName(), getEventName(), "chinatelecom_meituan_login_success", params);
    }

    public void reportPassportException(Map<String, Object> params){
        // The message string here differs from the one in the matching mobile module, although the
        // type naming pattern is the same.
        SkyeyeFacade.report(getBizName(), getEventName(), "chinatelecom_meituan_login_passport_exception", "401~405错误", params);
    }

    public void reportOtherException(ApiException e){
        // Null input is ignored, so no report is sent and e.code is never read.
        if(e == null) return;
        Map<String, Object> params = new HashMap<>();
        // The keys code, message and type match those used by the other modules' exception and
        // token-failure reports.
        params.put("code", e.code);
        params.put("message", e.getMessage());
        params.put("type", e.type);
        SkyeyeFacade.report(getBizName(), getEventName(), "chinatelecom_meituan_login_other", "其它异常", params);
    }

    @Override
    public String getBizName() {
        return SkyeyeConstants.BIZ_PASSPORT;
    }

    @Override
    public String getEventName() {
        return SkyeyeConstants.CHINATELECOM_MEITUAN_LOGIN;
    }
}
