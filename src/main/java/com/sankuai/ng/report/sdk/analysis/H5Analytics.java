/*
 * Reports monitoring events at once through RmsMonitorManager, each built with the order-booking
 * reporter builder. recordOpenH5 is a wrapper that fills in the action, description and context
 * for an opened H5 page.
 */
package com.sankuai.ng.report.sdk.analysis;

import com.sankuai.ng.business.common.monitor.RmsMonitorManager;
import com.sankuai.ng.business.common.monitor.bean.manage.ReporterBuilder;
import com.sankuai.ng.common.time.TimeManager2;
import com.sankuai.ng.commonutils.DateUtils;

import java.util.HashMap;
import java.util.Map;

public final class H5Analytics {

    private static final String ACTION_OPEN_H5 = "OPEN_H5";

    private H5Analytics() {
    }

    /**
     * 上报监控事件
     */
    public static void recordEvent(String businessId,
        String action,
        String desc,
        Map<String, Object> context) {

        RmsMonitorManager.getInstance().reportImmediately(ReporterBuilder.aOrderBookingBuilder()
            .withBusinessId(businessId)
            .withAction(action)
            .withDesc(desc)
            .withContext(context)
            .build());
    }

    /**
     * 打开h5页面
     */
    public static void recordOpenH5(String businessId, String url) {
        // The event's business id is this date text from the current TimeManager2 time, put
        // directly in front of businessId with no separator; the url is the only entry in the
        // context map.
        String date = DateUtils.formatDateMillis(TimeManager2.getInstance().now());
        Map<String, Object> map = new HashMap<>();
        map.put("url", url);
        recordEvent(date + businessId, ACTION_OPEN_H5, "打开h5页", map);
    }
}
