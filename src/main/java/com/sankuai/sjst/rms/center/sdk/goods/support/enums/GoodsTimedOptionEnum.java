/*
 * Describes timer events that enable or disable goods and converts raw ints to their type code.
 */
package com.sankuai.sjst.rms.center.sdk.goods.support.enums;

import com.sankuai.sjst.rms.center.sdk.goods.support.utils.ObjectUtils;

import java.util.Objects;

public enum GoodsTimedOptionEnum {
    NONE(0), // 无事件
    ENABLE_BY_TIMER(1), // 定时启用
    DISABLE_BY_TIMER(2);// 定时停用

    private final Integer type;

    public Integer getType() {
        return type;
    }

    GoodsTimedOptionEnum(int code) {
        this.type = code;
    }


    /**
     * Null gives false. Only 1 answers true here, and only 2 does for isDisableByTimer.
     */
    public static Boolean isEnableByTimer(Integer value) {
        return ObjectUtils.nonNull(value) && Objects.equals(value, ENABLE_BY_TIMER.getType());
    }

    public static Boolean isDisableByTimer(Integer value) {
        return ObjectUtils.nonNull(value) && Objects.equals(value, DISABLE_BY_TIMER.getType());
    }

    /**
     * 按整数值取对应的定时类型，1、2 以外的值返回 NONE 的类型
     */
    public static Integer getType(int disable) {
        // For 1 and 2 the input comes back boxed and unchanged. Any other int, such as 5 or -1,
        // returns 0, so the result is never null.
        switch (disable) {
            case 1:
                return ENABLE_BY_TIMER.getType();
            case 2:
                return DISABLE_BY_TIMER.getType();
            default:
                return NONE.getType();
        }
    }
}
