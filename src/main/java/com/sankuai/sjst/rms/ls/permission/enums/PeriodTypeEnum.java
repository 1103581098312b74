/*
 * Names the period a limit applies over: once per use (1) or per calendar month (2), with 0 for
 * unknown.
 */
package com.sankuai.sjst.rms.ls.permission.enums;

public enum PeriodTypeEnum {

    UNKNOWN(0, "未知周期"),
    /**
     * 周期类型一次性周期
     */
    ONCE(1, "每次"),
    /**
     * 周期类型自然月周期
     */
    MONTH(2, "每月"),
    ;

    private Integer type;

    private String name;

    public Integer getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    /**
     * Scans all constants; unmatched types such as 3 fall back to UNKNOWN rather than null.
     */
    public static PeriodTypeEnum getByType(int type) {
        for (PeriodTypeEnum e : PeriodTypeEnum.values()) {
            if (e.type == type) {
                return e;
            }
        }
        return UNKNOWN;
    }

    PeriodTypeEnum(Integer type, String name) {
        this.type = type;
        this.name = name;
    }
}
