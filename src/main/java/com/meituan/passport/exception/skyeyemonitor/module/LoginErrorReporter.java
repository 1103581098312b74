/*
 * Sends a Skyeye report for login responses whose code is 401 through 405, using a separate
 * sub-event per code and the code itself as the message; any other code sends nothing.
 */
package com.meituan.passport.exception.skyeyemonitor.module;

import com.sankuai.meituan.skyeye.library.core.SkyeyeFacade;

import java.util.Map;

/**
 * 登录接口401，402，403，404，405上报事件
 */
public class LoginErrorReporter implements SkyeyeModule {
    @Override
    public String getBizName() {
        return "biz_passport";
    }

    @Override
    public String getEventName() {
        return "login_error";
    }

    /**
     * Example: code 403 reports sub-event "login_error_403" with message "403" and the caller's
     * map, and the business name is passed as the same literal that getBizName() returns.
     */
    public void reportLoginError(int code, Map<String, Object> map) {
        switch (code) {
            case 401:
                SkyeyeFacade.report("biz_passport", getEventName(), "login_error_401",
                        "401", map);
                break;
            case 402:
                SkyeyeFacade.report("biz_passport", getEventName(), "login_error_402",
                        "402", map);
                break;
            case 403:
                SkyeyeFacade.report("biz_passport", getEventName(), "login_error_403",
                        "403", map);
                break;
            case 404:
                SkyeyeFacade.report("biz_passport", getEventName(), "login_error_404",
                        "404", map);
                break;
            case 405:
                SkyeyeFacade.report("biz_passport", getEventName(), "login_error_405",
                        "405", map);
                break;
        }
    }
}
