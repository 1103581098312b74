/*
 * Names which abort flow an order is in: none, cancellation, refunding or sub-dish change, with
 * codes 0 to 3. getByName passes NONE to the helper as its fallback through DEFAULT. getByCode
 * passes no fallback.
 */
package com.sankuai.sjst.rms.ls.wm.model.enumeration.order.aborting;

import com.sankuai.sjst.rms.ls.wm.model.enumeration.DescribableEnum;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * 外卖订单退菜流程类型
 *
 */
@Getter
@AllArgsConstructor
public enum UnifiedWmOrderAbortTypeEnum implements DescribableEnum {

    /**
     * 默认
     */
    NONE(0, "不在取退流程中"),

    /**
     * 取消流程
     */
    CANCELLATION(1, "取消"),

    /**
     * 退款流程
     */
    REFUNDING(2, "退款"),

    /**
     * 子菜更换流程
     */
    SUBCHANGE(3, "菜品子菜更换"),
    /**
     * New flows go above this semicolon, after SUBCHANGE's trailing comma.
     */
    ;

    /**
     * 默认值
     */
    public static final UnifiedWmOrderAbortTypeEnum DEFAULT = NONE;

    private final int code;

    private final String description;

    public static UnifiedWmOrderAbortTypeEnum getByCode(Integer code) {
        return DescribableEnum.Helper.getByCode(UnifiedWmOrderAbortTypeEnum.class, code);
    }

    public static UnifiedWmOrderAbortTypeEnum getByName(String name) {
        return DescribableEnum.Helper.getByName(UnifiedWmOrderAbortTypeEnum.class, name, DEFAULT);
    }
}
