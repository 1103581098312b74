/*
 * Marks an order in a combined shipment as the master order (code 1) or a sub order (code 2).
 * getByCode passes no fallback to the helper.
 */
package com.sankuai.sjst.rms.ls.wm.model.enumeration.order.consignee;

import com.sankuai.sjst.rms.ls.wm.model.enumeration.DescribableEnum;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * 统一外卖订单合单类型
 *
 */
@Getter
@AllArgsConstructor
public enum UnifiedWmOrderGroupShippingTypeEnum implements DescribableEnum {
    /**
     * 合单类型
     */
    MASTER(1, "主订单"),
    SUB(2, "子订单");

    private final int code;

    private final String description;

    public static UnifiedWmOrderGroupShippingTypeEnum getByCode(Integer code) {
        return DescribableEnum.Helper.getByCode(UnifiedWmOrderGroupShippingTypeEnum.class, code);
    }

    public boolean codeEquals(Integer code){
        // A null code returns false before unboxing, which would otherwise throw
        // NullPointerException. For example, SUB.codeEquals(2) is true and MASTER.codeEquals(null)
        // is false.
        return code != null && this.code == code;
    }
}
