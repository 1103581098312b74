/*
 * Sends a one-time monitor event with the time taken from login until the table view is shown. The
 * class-level reported flag makes every call after the first successful report a no-op for the
 * life of the process. Calls with an empty business id return without setting the flag, so a later
 * call can still report.
 */
package com.sankuai.ng.utils;

import com.sankuai.ng.business.common.monitor.RmsMonitorManager;
import com.sankuai.ng.business.common.monitor.bean.manage.bean.OrderMainInfo;
import com.sankuai.ng.commonutils.StringUtils;

/**
 *
 * 餐台登陆上报
 */
public class TableLoginReporter {

    public static final String DESC_LOGIN_IN_TABLE = "登陆到桌台展示后上报";
    public static final String ACTION_LOGIN_IN_TABLE = "LOGIN_IN_END_IN_TABLE";

    public static boolean reported;

    /**
     * 上报登录到桌台展示的耗时，仅上报一次
     *
     * @param businessId 业务id
     * @param costTime   耗时
     */
    public static void reportLoginInTable(String businessId, long costTime) {
        if (reported) {
            return;
        }

        if (StringUtils.isEmpty(businessId)) {
            return;
        }

        if (StringUtils.isEmpty(businessId)) {
            return;
        }

        OrderMainInfo orderMainInfo = OrderMainInfo
                .OrderMainInfoBuilder
                .anOrderMainInfo()
                .build();

        orderMainInfo.setBusinessId(businessId);
        orderMainInfo.setCostTime(costTime);
        orderMainInfo.setAction(ACTION_LOGIN_IN_TABLE);
        orderMainInfo.setDesc(DESC_LOGIN_IN_TABLE);
        RmsMonitorManager.getInstance().reportImmediately(orderMainInfo);
        // Set only after reportImmediately returns, so a call that throws leaves the flag false.
        reported = true;
    }

}
