/*
 * Static helpers that map a remaining goods count to a busy-level color and a 0–100 progress
 * value, using the thresholds in a WaitProgressColorDTO.
 */
package com.sankuai.sjst.rms.kds.facade.order.sdk.waittime.strategy;

import com.sankuai.sjst.rms.kds.facade.order.dto.WaitProgressColorDTO;

import org.apache.commons.lang3.StringUtils;

class CalculationStrategyUtil {
    public static String getColor(WaitProgressColorDTO dto, double remainGoodsNum) {
        if (StringUtils.isAnyBlank(dto.getBusyColor(),dto.getEasyColor(),dto.getNormalColor())) {
            throw new RuntimeException("field is null. ");
        }
        // Thresholds are strict: with easyMaxCount 5 and normalMaxCount 10, a count of 4 gives the
        // easy color, 5 gives normal and 10 gives busy.
        if (remainGoodsNum < dto.getEasyMaxCount()) {
            return dto.getEasyColor();
        } else if (remainGoodsNum < dto.getNormalMaxCount()) {
            return dto.getNormalColor();
        } else {
            return dto.getBusyColor();
        }
    }

    public static int getProgress(WaitProgressColorDTO dto, double remainGoodsNum) {
        double maxCount = dto.getMaxCount();
        // The count is capped at maxCount and the cast truncates, so with maxCount 20 a count of 5
        // gives 25 and a count of 30 gives 100.
        return (int)(100*Math.min(remainGoodsNum,maxCount)/maxCount);
    }

    private CalculationStrategyUtil() {}
}
