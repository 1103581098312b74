/*
 * Names the five actions a merchant can take to refund or cancel a delivery order, each with an
 * int code and a description. Lookups by code or by name go through DescribableEnum.Helper.
 * isRefund and isCancel split the five into three refund actions and two cancel actions.
 */
package com.sankuai.sjst.rms.ls.wm.model.enumeration.order.aborting;

import com.sankuai.sjst.rms.ls.wm.model.enumeration.DescribableEnum;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * 统一外卖退菜操作类型枚举
 *
 */
@Getter
@AllArgsConstructor
public enum UnifiedWmOrderAbortOperateTypeEnum implements DescribableEnum {
    /**
     * 商家在pos发起直接部分退
     */
    DIRECT_PART_REFUND(1, "商家在pos发起直接部分退"),
    /**
     * 商家同意退款
     */
    AGREE_REFUND(2, "商家同意退款"),
    /**
     * 商家同意取消订单
     */
    AGREE_CANCEL(3, "商家同意取消订单"),
    /**
     * 商家直接取消订单
     */
    DIRECT_CANCEL(4, "商家直接取消订单"),
    /**
     * 商家直接退款
     */
    DIRECT_REFUND(5, "商家直接退款"),
    ;

    /**
     * 默认动作
     */
    public static final UnifiedWmOrderAbortOperateTypeEnum DEFAULT = null;

    private final int code;

    private final String description;

    public static UnifiedWmOrderAbortOperateTypeEnum getByCode(Integer code) {
        return DescribableEnum.Helper.getByCode(UnifiedWmOrderAbortOperateTypeEnum.class, code);
    }

    public static UnifiedWmOrderAbortOperateTypeEnum getByName(String name) {
        // The fallback handed to the helper is DEFAULT, which is null here; getByCode passes no
        // fallback at all.
        return DescribableEnum.Helper.getByName(UnifiedWmOrderAbortOperateTypeEnum.class, name, DEFAULT);
    }

    /**
     * 是否是退款
     */
    public boolean isRefund() {
        // Each constant belongs to exactly one of isRefund and isCancel. A constant added to the
        // list belongs to neither until it is named here or in isCancel.
        return this.equals(DIRECT_PART_REFUND) || this.equals(AGREE_REFUND) || this.equals(DIRECT_REFUND);
    }

    /**
     * 是否是取消
     */
    public boolean isCancel() {
        return this.equals(AGREE_CANCEL) || this.equals(DIRECT_CANCEL);
    }
}
