/*
 * Codes 1 to 3 say whether a sale-plan quantity change replaces, adds to or subtracts from the
 * current value; isSet, isAdd and isReduce each compare a raw int code against one constant.
 */
package com.sankuai.sjst.rms.ls.goods.content;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * 菜品沽清置变更类型
 */
@Getter
@AllArgsConstructor
public enum GoodsSalePlanChangeTypeEnum {

    /**
     * 直接设置（覆盖原沽清状态）
     */
    SET(1, "直接设置"),

    /**
     * 增加（在原来基础上增加沽清数）
     */
    ADD(2, "增加"),

    /**
     * 减少（在原来基础上减少沽清数）
     */
    REDUCE(3, "减少");

    private final int code;
    private final String desc;

    public static boolean isSet(int code) {
        return SET.getCode() == code;
    }

    public static boolean isAdd(int code) {
        return ADD.getCode() == code;
    }

    public static boolean isReduce(int code) {
        return REDUCE.getCode() == code;
    }

}
