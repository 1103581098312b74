/*
 * Maps the string codes of limit-rule condition types to constants; each lookup compares every
 * constant's code with equals, so a null or unmatched input never matches a code.
 */
package com.sankuai.sjst.rms.ls.discount.enums;

public enum ConditionType {

    /**
     * 未知
     */
    UNKNOWN("unknown"),
    /**
     * 周期
     */
    PERIOD("period"),

    /**
     * 时间段
     */
    TIME_INTERVAL("timeInterval"),

    /**
     * 每日时间段
     */
    DAILY("daily"),

    /**
     * 用户标识
     */
    USER_IDENTIFY("userIdentify");

    private String type;

    ConditionType(String type) {
        this.type = type;
    }

    /**
     * Falls back to UNKNOWN for null or unmatched input, so the result is never null; "unknown"
     * also resolves to UNKNOWN.
     */
    public static ConditionType getByType(String type) {
        for (ConditionType value : values()) {
            if (value.getType().equals(type)) {
                return value;
            }
        }

        return UNKNOWN;
    }

    /**
     * 传入字符串类型是否有效
     */
    public static boolean validType(String type) {
        ConditionType[] types = values();
        for (ConditionType value : types) {
            if (value.getType().equals(type)) {
                return true;
            }
        }
        return false;
    }

    /**
     * True only for "timeInterval" or "daily"; null gives false.
     */
    public static boolean timeInterval(String type) {
        return TIME_INTERVAL.getType().equals(type) || DAILY.getType().equals(type);
    }

    public String getType() {
        return type;
    }
}
