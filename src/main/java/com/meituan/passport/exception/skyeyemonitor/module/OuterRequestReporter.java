/*
 * Reports to Skyeye, under the "outer_request" event, whether normal login had been initialised,
 * with one sub-event for each state and no extra data map.
 */
package com.meituan.passport.exception.skyeyemonitor.module;

import com.sankuai.meituan.skyeye.library.core.SkyeyeFacade;

/**
 * 外部请求时普通登录初始化状态的上报
 */
public class OuterRequestReporter implements SkyeyeModule {
    @Override
    public String getBizName() {
        return "biz_passport";
    }

    @Override
    public String getEventName() {
        return "outer_request";
    }

    public void reportLoginNotInit() {
        SkyeyeFacade.report(getBizName(), getEventName(), "normal_login_not_init", null);
    }

    public void reportLoginInit() {
        // Unlike the not-initialised report, this one uses the overload that takes a message and
        // passes an empty one.
        SkyeyeFacade.report(getBizName(), getEventName(), "normal_login_init",
                "", null);
    }

}
