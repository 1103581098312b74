/*
 * Defines the blacklist/whitelist scope codes 0, 1 and 2, each paired with a Chinese label, and
 * converts raw integer codes back to constants.
 */
package com.sankuai.sjst.rms.order.calculator.common;

/**
 * 黑白名单枚举
 *
 */
public enum BlackOrWhiteEnum {
    ALL(0,"全部"),
    BLACK(1, "黑名单"),
    WHITE(2,"白名单"),
    ;

    int code;
    String desc;

    BlackOrWhiteEnum(int code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * Scans every constant linearly, so only 0, 1 and 2 pass; for example valid(3) returns false.
     */
    public static boolean valid(int code) {
        for (BlackOrWhiteEnum bowe : BlackOrWhiteEnum.values()) {
            if (bowe.getCode() == code) {
                return true;
            }
        }
        return false;
    }

    /**
     * Overloads the implicit valueOf(String); any code other than 1 or 2 falls to ALL, so
     * valueOf(3) returns ALL even though valid(3) is false.
     */
    public static BlackOrWhiteEnum valueOf(int code) {
        switch (code) {
            case 1:
                return BLACK;
            case 2:
                return WHITE;
            default:
                return ALL;
        }
    }

    public int getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
