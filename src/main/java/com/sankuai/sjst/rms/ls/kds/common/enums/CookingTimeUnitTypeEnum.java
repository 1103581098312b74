/*
 * Units for cooking duration, coded 10 for hour, 20 for minute and 30 for second. It converts a
 * duration in a unit to milliseconds and looks units up by code.
 */
package com.sankuai.sjst.rms.ls.kds.common.enums;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.extern.slf4j.Slf4j;

/**
 * KDS 制作时长单位
 */
@Slf4j
@Getter
@AllArgsConstructor
public enum CookingTimeUnitTypeEnum {
    /** 小时 */
    HOUR(10, "小时"),
    /** 分钟 */
    MINUTE(20, "分钟"),
    /** 秒 */
    SECOND(30, "秒"),
    ;

    private static final long MILLI_PER_HOUR = 3_600_000L;
    private static final long MILLI_PER_MINUTE = 60_000L;
    private static final long MILLI_PER_SECOND = 1_000L;

    private final Integer code;
    private final String desc;

    /**
     * A null unit or duration gives 0 rather than failing. MINUTE with 5 gives 5 × 60000 = 300000
     * ms, and the long multiplication wraps without error on overflow.
     */
    public static long getMilliSeconds(CookingTimeUnitTypeEnum ctute, Long duration) {
        if (ctute == null || duration == null) {
            return 0;
        }
        switch (ctute) {
            case HOUR:
                return duration * MILLI_PER_HOUR;
            case MINUTE:
                return duration * MILLI_PER_MINUTE;
            case SECOND:
                return duration * MILLI_PER_SECOND;
            default:
                return 0;
        }
    }

    /**
     * 根据unitType获取CookingTimeUnitTypeEnum
     */
    public static CookingTimeUnitTypeEnum getByCode(Integer unitType) {
        // A null code returns null without logging, while a code other than 10, 20 or 30 is logged
        // as an error before null is returned. Integer.equals compares by value, not identity.
        if (unitType == null) {
            return null;
        }

        for (CookingTimeUnitTypeEnum kdsCookingTimeUnitTypeEnum : CookingTimeUnitTypeEnum.values()) {
            if (kdsCookingTimeUnitTypeEnum.getCode().equals(unitType)) {
                return kdsCookingTimeUnitTypeEnum;
            }
        }
        log.error("菜品制作时长单位异常，unitType={}", unitType);
        return null;
    }


}
