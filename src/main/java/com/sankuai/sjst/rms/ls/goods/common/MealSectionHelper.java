/*
 * Finds the meal-section interval that covers the current time of day and reports its remaining
 * quantity, with parallel methods for stored interval rows and for transfer objects. The current
 * time is taken as an offset from the start of today and compared inclusively against each
 * interval's start and end. The first match in list order wins. The quantity methods return -1.0
 * when the list is empty, nothing matches, or the match has no remainder, and
 * GoodsSalePlanTransHelper relies on that value as its fallback.
 */
package com.sankuai.sjst.rms.ls.goods.common;

import com.sankuai.sjst.local.server.utils.DateUtils;
import com.sankuai.sjst.rms.ls.goods.domain.GoodsSalePlanTimeIntervalDO;
import com.sankuai.sjst.rms.ls.goods.to.SalePlanTimeIntervalTO;

import java.util.List;

import lombok.extern.slf4j.Slf4j;

/**
 * 餐段相关服务
 **/
@Slf4j
public class MealSectionHelper {
    /**
     * 当前时段信息
     * @param planType 计划类型
     * @param intervalList 时段信息列表
     * @return
     */
    public static GoodsSalePlanTimeIntervalDO getCurrentMealSection(Integer planType, List<GoodsSalePlanTimeIntervalDO> intervalList) {
        if(intervalList == null || intervalList.isEmpty()) {
            return null;
        }
        long currentTime = DateUtils.getTime() - DateUtils.getTodayStartTime();
        for(GoodsSalePlanTimeIntervalDO gsptido : intervalList) {
            Long startTime = gsptido.getMealStartTime();
            Long endTime = gsptido.getMealEndTime();
            log.info("startTime = {}, endTime={}, currentTime={}", startTime, endTime, currentTime);
            // The bounds are inclusive on both ends, so an instant equal to one interval's end and
            // the next one's start resolves to whichever comes first in the list. Intervals with a
            // null start or end are skipped.
            if(startTime != null && endTime != null && currentTime >= startTime && currentTime <= endTime) {
                return gsptido;
            }
        }
        return null;
    }

    /**
     * 当前时段的库存信息
     * @param planType 计划类型
     * @param intervalList 时段库存信息
     * @return 当前时间段剩余库存
     */
    public static double getRemainQuantity(Integer planType, List<GoodsSalePlanTimeIntervalDO> intervalList) {
        Double remainQuantity = -1.0;
        if(!(intervalList == null || intervalList.isEmpty())) {
            GoodsSalePlanTimeIntervalDO currentMealSection = getCurrentMealSection(planType, intervalList);
            if(currentMealSection != null && currentMealSection.getRemainQuantity() != null) {
                // A null remaining quantity on the matched interval keeps the -1.0 fallback.
                remainQuantity = currentMealSection.getRemainQuantity();
            }
        }
        return remainQuantity;
    }

    /**
     * 当前时段信息
     * @param planType 计划类型
     * @param intervalTOList 时段信息
     * @return
     */
    public static SalePlanTimeIntervalTO getCurrentMealSectionFromTO(Integer planType, List<SalePlanTimeIntervalTO> intervalTOList) {
        if(intervalTOList == null || intervalTOList.isEmpty()) {
            return null;
        }
        long currentTime = DateUtils.getTime() - DateUtils.getTodayStartTime();
        for(SalePlanTimeIntervalTO spti : intervalTOList) {
            Long startTime = spti.getMealStartTime();
            Long endTime = spti.getMealFinishTime();
            log.info("startTime = {}, endTime={}, currentTime={}", startTime, endTime, currentTime);
            // Uses the same matching rule as getCurrentMealSection, with the TO finish time as the
            // end.
            if(startTime != null && endTime != null && currentTime >= startTime && currentTime <= endTime) {
                return spti;
            }
        }
        return null;
    }

    /**
     * 当前时段的库存信息
     * @param planType 计划类型
     * @param intervalTOList 时段信息
     * @return 时段库存
     */
    public static double getRemainQuantityFromTO(Integer planType, List<SalePlanTimeIntervalTO> intervalTOList) {
        double remainQuantity = -1.0;
        if(!(intervalTOList == null || intervalTOList.isEmpty())) {
            SalePlanTimeIntervalTO currentMealSection = getCurrentMealSectionFromTO(planType, intervalTOList);
            if(currentMealSection != null && currentMealSection.getRemainQuantity() != null) {
                // The TO remainder is a string, so Double.parseDouble throws NumberFormatException
                // if it is not numeric.
                remainQuantity = Double.parseDouble(currentMealSection.getRemainQuantity());
            }
        }
        return remainQuantity;
    }
}
