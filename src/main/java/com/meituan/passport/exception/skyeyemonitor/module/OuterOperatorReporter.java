/*
 * Reports the outcome of the outer carrier number fetch to Skyeye under "outer_operator_show",
 * with its own success and failure sub-events; it differs from the normal-carrier reporter only in
 * these event and sub-event names.
 */
package com.meituan.passport.exception.skyeyemonitor.module;

import com.sankuai.meituan.skyeye.library.core.SkyeyeFacade;

import java.util.Map;

/**
 * 外部运营商取号上报事件
 */

public class OuterOperatorReporter implements SkyeyeModule {
    @Override
    public String getBizName() {
        return "biz_passport";
    }

    @Override
    public String getEventName() {
        return "outer_operator_show";
    }

    public void reportMobileSuccess(Map<String, Object> map) {
        SkyeyeFacade.report(getBizName(), getEventName(), "chinamobile_outer_get_mobile_success", map);
    }

    public void reportMobileFailure(Map<String, Object> map) {
        SkyeyeFacade.report(getBizName(), getEventName(), "chinamobile_outer_get_mobile_failed",
                "预取号失败", map);
    }
}
