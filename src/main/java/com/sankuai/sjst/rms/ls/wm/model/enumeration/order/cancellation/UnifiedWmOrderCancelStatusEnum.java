/*
 * Lists the states of an order cancellation: not cancelled, applied, agreed, rejected and
 * customer-service arbitration. Both lookups pass NO_CANCEL to the helper as their fallback. Only
 * APPLIED, AGREED and REJECTED have a matching UnifiedWmOrderAbortStatusEnum constant.
 */
package com.sankuai.sjst.rms.ls.wm.model.enumeration.order.cancellation;

import com.sankuai.sjst.rms.ls.wm.model.enumeration.DescribableEnum;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * 外卖订单取消状态
 *
 */
@Getter
@AllArgsConstructor
public enum UnifiedWmOrderCancelStatusEnum implements DescribableEnum {

    /**
     * 未取消
     */
    NO_CANCEL(0, "未取消"),

    /**
     * 发起取消
     */
    APPLIED(1, "发起取消"),

    /**
     * 同意取消
     */
    AGREED(2, "同意取消"),

    /**
     * 拒绝取消
     */
    REJECTED(3, "拒绝取消"),

    /**
     * 客服仲裁中
     */
    ARBITRATING(4, "客服仲裁中"),
    ;

    /**
     * Both getByCode and getByName hand this value to the helper as the fallback.
     */
    public static final UnifiedWmOrderCancelStatusEnum DEFAULT = NO_CANCEL;

    private final int code;

    private final String description;

    public static UnifiedWmOrderCancelStatusEnum getByCode(Integer code) {
        return DescribableEnum.Helper.getByCode(UnifiedWmOrderCancelStatusEnum.class, code, DEFAULT);
    }

    public static UnifiedWmOrderCancelStatusEnum getByName(String name) {
        return DescribableEnum.Helper.getByName(UnifiedWmOrderCancelStatusEnum.class, name, DEFAULT);
    }
}
