package com.sankuai.sjst.rms.saleplan.core.manage.support.util;

import com.sankuai.sjst.rms.saleplan.core.common.model.Context;
import com.sankuai.sjst.rms.saleplan.core.common.model.config.BusinessSetting;
import com.sankuai.sjst.rms.saleplan.core.common.model.config.MealInfo;
import com.sankuai.sjst.rms.saleplan.core.common.util.MealSectionUtil;

import java.util.Calendar;
import java.util.List;

/**
 * 沽清时间工具：自然日、营业日（按清账时间划分）与餐段
 * Times are epoch milliseconds in the device's time zone; the clearing time is milliseconds after
 * midnight.
 */
public class TimeUtil {

    private static final long ONE_HOUR = 3600000L;

    private static final long ONE_DAY = 24 * ONE_HOUR;

    /**
     * 无效时间
     */
    private static final Long INVALID_TIME = 0L;

    /**
     * Both null and 0 count as no time.
     */
    public static boolean timeValid(Long time) {
        return !(time == null || INVALID_TIME.equals(time));
    }

    public static boolean timeInvalid(Long time) {
        return !timeValid(time);
    }

    /**
     * 清账时间的小时数
     */
    public static int getClearingHour(Integer clearingTime) {
        return clearingTime == null ? 0 : (int) (clearingTime / ONE_HOUR);
    }

    /**
     * "HH:mm" 距当天零点的毫秒数，例如 "14:10" 为 51000000；空或格式不对为0
     */
    public static Long getDiffWithTodayStart(String time) {
        if (time == null || time.trim().isEmpty()) {
            return 0L;
        }
        String[] parts = time.trim().split(":");
        try {
            long hour = Long.parseLong(parts[0].trim());
            long minute = parts.length > 1 ? Long.parseLong(parts[1].trim()) : 0L;
            return (hour * 3600 + minute * 60) * 1000L;
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    /**
     * 某天零点
     */
    public static long getSomedayStartTime(long someday) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(someday);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /**
     * 某天 23:59:59.999
     */
    public static long getSomedayEndTime(long someday) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(getSomedayStartTime(someday));
        calendar.add(Calendar.DAY_OF_MONTH, 1);
        return calendar.getTimeInMillis() - 1;
    }

    /**
     * 某时刻所在营业日的开始时间：当天零点加清账时间；未到清账时间的属于前一营业日
     */
    public static long getSomedayBusinessStartTimeByClearingTime(long someday, int clearingTime) {
        long start = getSomedayStartTime(someday) + clearingTime;
        if (someday < start) {
            start = getSomedayStartTime(getSomedayStartTime(someday) - 1) + clearingTime;
        }
        return start;
    }

    /**
     * 某时刻所在营业日的结束时间，即下一营业日的开始时间
     */
    public static long getSomedayBusinessEndTimeByClearingTime(long someday, int clearingTime) {
        long start = getSomedayBusinessStartTimeByClearingTime(someday, clearingTime);
        return getSomedayStartTime(getSomedayEndTime(start) + 1) + clearingTime;
    }

    /**
     * 某时刻所在餐段的餐段号，不在任何餐段时为 -1
     */
    public static int getSomedayMealSectionId(long someday, long operateTime, List<MealInfo> mealInfos) {
        MealInfo mealInfo = MealSectionUtil.getCurrentMealSection(someday, mealInfos);
        return mealInfo == null ? -1 : mealInfo.getMealNo();
    }

    /**
     * 业务时间与操作时间是否属于不同营业日
     */
    public static boolean isCrossDay(Long bizTime, long operateTime, BusinessSetting businessSetting) {
        if (timeInvalid(bizTime)) {
            return false;
        }
        int clearingTime = businessSetting == null ? 0 : businessSetting.getClearingTime();
        return getSomedayBusinessStartTimeByClearingTime(bizTime, clearingTime)
                != getSomedayBusinessStartTimeByClearingTime(operateTime, clearingTime);
    }

    /**
     * 操作时间是否已过重置时间所在营业日的清账时间
     */
    public static boolean isOverBusinessClearingTime(Context context, int clearingTime, Long resetTime) {
        if (context == null || timeInvalid(resetTime)) {
            return false;
        }
        return context.getOperateTime() >= getSomedayBusinessEndTimeByClearingTime(resetTime, clearingTime);
    }

    /**
     * 是否需要按营业日重置：已到清账时刻且上次重置早于今天零点；从未重置过的需要重置
     */
    public static boolean isRequiredReset(int clearingTime, long someDayStartTime, int currentHours, Long resetTime) {
        if (timeInvalid(resetTime)) {
            return true;
        }
        return currentHours >= getClearingHour(clearingTime) && someDayStartTime > resetTime;
    }

    /**
     * 外卖餐段日历是否需要重置：餐段已开始，且本餐段开始后既未重置过也未重新设置过
     */
    public static boolean isRequiredResetWmMeal(long operateTime, long mealStartTime, Long resetTime, Long settingTime) {
        if (operateTime < mealStartTime) {
            return false;
        }
        if (timeValid(resetTime) && resetTime >= mealStartTime) {
            return false;
        }
        return !(timeValid(settingTime) && settingTime >= mealStartTime);
    }

    /**
     * 外卖餐段库存是否需要同步：本餐段开始后还未重置过
     */
    public static boolean isRequiredSyncWmMealStock(long mealStartTime, Long resetTime) {
        return timeInvalid(resetTime) || resetTime < mealStartTime;
    }
}
