/*
 * Reports the identify_verification event under biz_passport. reportSuccess forwards the caller's
 * params. reportException unpacks an ApiException into code, message and type, then chooses one of
 * two types by code: three specific codes go to a moneycheck type, and all other codes go to a
 * failed type.
 */
package com.meituan.passport.exception.skyeyemonitor.module;

import com.meituan.passport.exception.ApiException;
import com.meituan.passport.exception.skyeyemonitor.SkyeyeConstants;
import com.sankuai.meituan.skyeye.library.core.SkyeyeFacade;

import java.util.HashMap;
import java.util.Map;

public class IdentifyVerificationModule implements SkyeyeModule {

    /**
     * 上报成功
     */
    public void reportSuccess(Map<String, Object> params){
        SkyeyeFacade.report(getBizName(), getEventName(), "identify_verification_success", params);
    }

    /**
     * 上报异常
     */
    public void reportException(ApiException e){
        // Null reports nothing; this also keeps e.code from throwing below.
        if(e == null) return;
        Map<String, Object> params = new HashMap<>();
        if(e != null){
            params.put("code", e.code);
            params.put("message", e.getMessage());
            params.put("type", e.type);
        }

        // Example: code 101203 reports identify_verification_moneycheck, while code 500 falls
        // through to identify_verification_failed. Both go through the message overload with the
        // same params.
        if(e.code == 101202 || e.code == 101203 || e.code == 101211){
            //资产校验
            SkyeyeFacade.report(getBizName(), getEventName(), "identify_verification_moneycheck", "二次放号资产校验", params);
        }else{
            //其它所有异常
            SkyeyeFacade.report(getBizName(), getEventName(), "identify_verification_failed", "二次放号失败", params);
        }
    }

    @Override
    public String getBizName() {
        return SkyeyeConstants.BIZ_PASSPORT;
    }

    @Override
    public String getEventName() {
        return SkyeyeConstants.IDENTIFY_VERIFICATION;
    }
}
