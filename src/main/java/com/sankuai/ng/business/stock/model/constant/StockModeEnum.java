/*
 * Lists the five concrete stock-setting modes, each with an integer type code and a Chinese
 * display name, and resolves a code to that name.
 */
package com.sankuai.ng.business.stock.model.constant;

public enum StockModeEnum {

    TOTAL_MODE(1, "按总数设置"),
    CYCLE_BUSINESS_DAY_MODE(10, "按周期设置-营业日"),
    CYCLE_MEAL_SECTION_MODE(18, "按周期设置-餐段"),
    TOTAL_AND_CYCLE_BUSINESS_DAY_MODE(12, "同时设置总数和周期-营业日"),
    TOTAL_AND_CYCLE_MEAL_SECTION_MODE(20, "同时设置总数和周期-餐段");

    private int type;

    private String name;

    StockModeEnum(int type, String name) {
        this.type = type;
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    /**
     * Scans values() for a matching type: getName(12) returns the name of
     * TOTAL_AND_CYCLE_BUSINESS_DAY_MODE, while an unlisted code such as 2 returns null.
     */
    public static String getName(int type) {
        for (StockModeEnum sme : StockModeEnum.values()) {
            if (type == sme.type) {
                return sme.name;
            }
        }
        return null;
    }
}
