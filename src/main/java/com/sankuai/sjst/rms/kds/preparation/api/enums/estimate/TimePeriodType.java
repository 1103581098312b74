/*
 * Defines whether an estimate period is counted in days or in hours, with null-safe checks against
 * the raw integer code.
 */
package com.sankuai.sjst.rms.kds.preparation.api.enums.estimate;

import java.util.Objects;

public enum TimePeriodType {

    /**
     * 日期类型
     */
    DAY(1, "天"),
    HOURS(2, "小时"),
    ;

    private final Integer code;

    private final String name;

    TimePeriodType(Integer code, String name) {
        this.code = code;
        this.name = name;
    }

    public Integer getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    /**
     * isDay(1) and isHours(2) are true; any other value, including null, makes both checks false.
     */
    public static boolean isDay(Integer type) {
        return Objects.equals(TimePeriodType.DAY.getCode(), type);
    }

    public static boolean isHours(Integer type) {
        return Objects.equals(TimePeriodType.HOURS.getCode(), type);
    }

}
