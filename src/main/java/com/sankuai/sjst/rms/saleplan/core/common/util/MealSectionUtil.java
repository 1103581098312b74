/*
 * Finds the meal section (a time window inside a day) that contains a given moment, and turns that
 * section's bounds into absolute timestamps. Moments are compared as millisecond offsets from the
 * start of their day. A section whose end is not after its start counts as crossing midnight, and
 * crossIntervalCheck handles that case. Sections are scanned in list order and the first match
 * wins. The MealInfo variants first convert the stored start and end with
 * TimeUtil.getDiffWithTodayStart.
 */
package com.sankuai.sjst.rms.saleplan.core.common.util;

import com.sankuai.sjst.rms.saleplan.core.common.model.Context;
import com.sankuai.sjst.rms.saleplan.core.common.model.config.MealInfo;
import com.sankuai.sjst.rms.saleplan.core.manage.model.mode.TimeInterval;
import com.sankuai.sjst.rms.saleplan.core.manage.support.util.TimeUtil;

import java.util.List;

public class MealSectionUtil {

    /**
     *   获取当前市场
     */
    public static TimeInterval getCurrentMealSection(Context context,List<TimeInterval> mealSections, Long currentTime) {
        if (mealSections == null || mealSections.isEmpty()){
            return null;
        }

        long currentMillis;

        // The day boundary always comes from context.getOperateTime(), even when currentTime is
        // supplied.
        if (currentTime == null) {
            currentMillis = context.getOperateTime() - TimeUtil.getSomedayStartTime(context.getOperateTime());
        } else {
            currentMillis = currentTime - TimeUtil.getSomedayStartTime(context.getOperateTime());
        }

        for (TimeInterval mealSection : mealSections) {
            Long startTime = mealSection.getStartTime();
            Long endTime = mealSection.getEndTime();

            // Sections missing either bound are skipped rather than matched.
            if (startTime == null || endTime == null){
                continue;
            }
            //跨天 17:30~11:00
            if (crossIntervalCheck(currentMillis, startTime, endTime)){
                return mealSection;
            }

            if (currentMillis >= startTime && currentMillis <= endTime) {
                return mealSection;
            }
        }

        return null;
    }

    /**
     * 跨天检查
     *
     * @param currentMillis 当前时间 (当天零点后的时间数)
     * @param startTime     子市集开始时间 (当天零点后的时间数)
     * @param endTime       子市集结束时间 (当天零点后的时间数)
     * @return true if 跨天
     */
    public static boolean crossIntervalCheck(Long currentMillis, Long startTime, Long endTime) {
        //同一天 23:00~6:00  || 00:00~3:00 ||16:00~23:00
        if (endTime > startTime){
            return false;
        }

        long someDayEnd = TimeUtil.getSomedayEndTime(currentMillis);

        long someDayStart = TimeUtil.getSomedayStartTime(currentMillis);

        // maxTime is the span between TimeUtil's day end and day start, used as the upper limit of
        // the evening part of a crossing window.
        long maxTime = someDayEnd - someDayStart;

        // For a 17:30~11:00 window, 20:00 matches this evening branch, 08:00 matches the morning
        // branch below, and 14:00 matches neither.
        if (startTime <= currentMillis && currentMillis <= maxTime){
            return true;
        }
        if (0L <= currentMillis && currentMillis <= endTime ){
            return true;
        }

        return false;
    }

    /**
     *   获取当前市场的
     */
    public static MealInfo getCurrentMealInfo(Context context,List<MealInfo> mealSections) {

        if (mealSections == null || mealSections.isEmpty()){
            return null;
        }

        // The current offset comes only from the context's operate time.
        long currentMillis = context.getOperateTime() - TimeUtil.getSomedayStartTime(context.getOperateTime());

        for (MealInfo mealSection : mealSections) {
            if (mealSection.getStartTime() == null || mealSection.getEndTime() == null){
                continue;
            }
            Long startTime = TimeUtil.getDiffWithTodayStart(mealSection.getStartTime());
            Long endTime = TimeUtil.getDiffWithTodayStart(mealSection.getEndTime());
            if (crossIntervalCheck(currentMillis, startTime, endTime)) {
                return mealSection;
            }
            if (currentMillis >= startTime && currentMillis <= endTime) {
                return mealSection;
            }
        }

        return null;
    }

    /**
     * 获取当前市场
     */
    public static MealInfo getCurrentMealSection(Long currentTime, List<MealInfo> mealSections) {

        if (mealSections == null || mealSections.isEmpty()) {
            return null;
        }
        // currentTime is unboxed, so a null value throws NullPointerException.
        long currentMillis = currentTime - TimeUtil.getSomedayStartTime(currentTime);

        for (MealInfo mealSection : mealSections) {

            Long startTime = TimeUtil.getDiffWithTodayStart(mealSection.getStartTime());
            Long endTime = TimeUtil.getDiffWithTodayStart(mealSection.getEndTime());

            if (crossIntervalCheck(currentMillis, startTime, endTime)) {
                return mealSection;
            }

            if (currentMillis >= startTime && currentMillis <= endTime) {
                return mealSection;
            }
        }

        return null;
    }


    /**
     * 获取当前市场的结束时间戳，跨天时取次日的结束时间
     */
    public static Long getMealSectionEndTime(Long someDay, List<MealInfo> mealSections) {
        // someDay is a full timestamp. The method returns 0L when no section contains it.
        MealInfo tagetSubMarket = getCurrentMealSection(someDay, mealSections);
        if (tagetSubMarket == null) {
            return 0L;
        }
        long endTime = TimeUtil.getDiffWithTodayStart(tagetSubMarket.getEndTime());
        long startTime = TimeUtil.getDiffWithTodayStart(tagetSubMarket.getStartTime());
        long nowTime = someDay - TimeUtil.getSomedayStartTime(someDay);
        long oneDay = endTime;
        // For a crossing section after its start, the end is on the next day. For 22:00~02:00 at
        // 23:00, the result is start of day plus one day span plus 2h. At 01:00 the result is
        // 02:00 on the same day.
        if (endTime < startTime && nowTime > startTime) {
            oneDay = TimeUtil.getSomedayEndTime(someDay) - TimeUtil.getSomedayStartTime(someDay) + endTime;
        }
        return TimeUtil.getSomedayStartTime(someDay) + oneDay;
    }

    /**
     * 获取当前市场的开始时间戳
     */
    public static Long getMealSectionStartTime(Long someDay, List<MealInfo> mealSections) {
        MealInfo tagetSubMarket = getCurrentMealSection(someDay, mealSections);
        if (tagetSubMarket == null) {
            return 0L;
        }
        // The start is always placed on someDay's own date, with no crossing-day adjustment as in
        // getMealSectionEndTime.
        return TimeUtil.getSomedayStartTime(someDay) + TimeUtil.getDiffWithTodayStart(tagetSubMarket.getStartTime());
    }
}
