/*
 * Defines the two sale plan statuses, saleable today and sold out today, and checks a nullable
 * status code against them.
 */
package com.sankuai.sjst.rms.saleplan.core.common.enums;

/**
 * 沽清方案状态
 */
public enum SalePlanStatusEnum {

    /**
     * 今日可售
     */
    SALEABLE(1, "今日可售"),

    /**
     * 今日卖光
     */
    SALE_OUT(2, "今日卖光");

    private final int code;

    private final String desc;

    SalePlanStatusEnum(int code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public int getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * 当前状态是否是今日卖光
     * @param status 当前状态
     * @return 结果
     */
    public static boolean isSaleOut(Integer status) {
        if (status == null) {
            return false;
        }
        return SALE_OUT.getCode() == status;
    }

    /**
     * 当前状态是否可售, 状态为空时视为可售
     * @param status 当前状态
     * @return 结果
     */
    public static boolean isSaleable(Integer status) {
        // Null counts as saleable, unlike isSaleOut, which returns false on null; a code such as 3
        // is neither saleable nor sold out.
        if (status == null) {
            return true;
        }
        return SALEABLE.getCode() == status;
    }
}
