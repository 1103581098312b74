/*
 * Reports logout events to Skyeye under the "passport_logout" event, with one sub-event for a
 * logout the user chose and another for one that happened without the user's action.
 */
package com.meituan.passport.exception.skyeyemonitor.module;

import com.sankuai.meituan.skyeye.library.core.SkyeyeFacade;

import java.util.HashMap;

public class LogoutReporter implements SkyeyeModule {
    @Override
    public String getBizName() {
        return "biz_passport";
    }

    @Override
    public String getEventName() {
        return "passport_logout";
    }

    /**
     * 用户主动退出上报
     */
    public void reportLogoutNormal() {
        SkyeyeFacade.report(getBizName(), getEventName(), "passport_logout_normal", null);
    }

    public void reportLogoutAbnormal(HashMap map) {
        // The abnormal report carries a fixed message meaning a passive logout, along with the
        // caller's map.
        SkyeyeFacade.report(getBizName(), getEventName(), "passport_logout_abnormal", "被动退登", map);
    }
}
