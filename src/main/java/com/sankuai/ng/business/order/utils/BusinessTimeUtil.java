/*
 * Reports whether a value equals the business day that the daily-settlement service returns for
 * the current time, and returns false when the service is missing or the result is not a Long.
 */
package com.sankuai.ng.business.order.utils;

import com.sankuai.ng.business.dailysettlement.services.IDailyModuleService;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.common.time.TimeManager2;

/**
 * 营业时间辅助工具类
 */
public class BusinessTimeUtil {

    private static final String TAG = "BusinessTimeUtil";

    private BusinessTimeUtil() {

    }

    /**
     * 判断订单是否是在当前营业日
     * @return true-是当天，false-非当天
     */
    public static boolean isOrderInTodayBusinessTime(long orderCreateTime) {
        IDailyModuleService dailyModuleService = ServiceLocator.getService(IDailyModuleService.class);
        if (dailyModuleService == null) {
            LogHelper.error(TAG, "IDailyModuleService service is null!");
            return false;
        }

        //根据当前时间获取当天营业日，然后跟传入时间比较
        Object value = dailyModuleService.getBusinessDay(TimeManager2.getInstance().now()).getData();
        if (value instanceof Long && value != null) {
            long currentOrderBusinessTime = (Long) value;
            LogHelper.info(TAG, "isCurrentOrderInTodayBusinessTime isToday " + (orderCreateTime == currentOrderBusinessTime));
            return orderCreateTime == currentOrderBusinessTime;
        }
        return false;
    }
}
