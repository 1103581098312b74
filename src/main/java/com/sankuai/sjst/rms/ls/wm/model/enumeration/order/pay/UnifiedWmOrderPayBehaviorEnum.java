/*
 * Lists payment actions, pay or refund, each with an integer code and a description.
 */
package com.sankuai.sjst.rms.ls.wm.model.enumeration.order.pay;

import com.sankuai.sjst.rms.ls.wm.model.enumeration.DescribableEnum;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * 外卖订单支付行为
 */
@Getter
@AllArgsConstructor
public enum UnifiedWmOrderPayBehaviorEnum implements DescribableEnum {
    PAY(1, "支付"),
    /**
     * Refund uses code 3; no constant holds code 2.
     */
    REFUND(3, "退款"),
    ;

    public static final UnifiedWmOrderPayBehaviorEnum DEFAULT = UnifiedWmOrderPayBehaviorEnum.PAY;

    private final int code;

    private final String description;

    public static UnifiedWmOrderPayBehaviorEnum getByCode(Integer code) {
        // Resolves by code alone; DEFAULT is not passed to the helper.
        return DescribableEnum.Helper.getByCode(UnifiedWmOrderPayBehaviorEnum.class, code);
    }
}
