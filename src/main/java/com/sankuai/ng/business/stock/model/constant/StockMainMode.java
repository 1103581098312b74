/*
 * Maps the three top-level stock modes to the integer codes 1, 2 and 3, and lets a code be turned
 * back into its constant.
 */
package com.sankuai.ng.business.stock.model.constant;

/**
 * @description 沽清主模式
 */
public enum StockMainMode {
    /**
     * 按总数设置
     */
    TOTAL(1, "TOTAL"),

    /**
     * 按周期设置
     */
    LIMIT(2, "LIMIT"),

    /**
     * 同时按总数和周期设置
     */
    BOTH(3, "BOTH");

    private int code;

    private String desc;

    StockMainMode(int code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public int getCode() {
        return this.code;
    }

    /**
     * Linear scan over values(): codeOf(3) gives BOTH, while any other code than 1, 2 or 3, such
     * as 0, gives null, so callers must check for null.
     */
    public static StockMainMode codeOf(int code) {
        for (StockMainMode mode : StockMainMode.values()) {
            if (mode.getCode() == code) {
                return mode;
            }
        }
        return null;
    }
}
