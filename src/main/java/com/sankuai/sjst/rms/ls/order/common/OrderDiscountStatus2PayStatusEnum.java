/*
 * Pairs each discount status code with a pay status read from OrderPayStatusEnum when the
 * constants are built, so for example PLACE (2) carries the PAID status; Lombok generates the
 * getters.
 */
package com.sankuai.sjst.rms.ls.order.common;

import lombok.Getter;

@Getter
public enum OrderDiscountStatus2PayStatusEnum {
    STORAGE(1, "暂存", OrderPayStatusEnum.UNPAID.getStatus()),
    PLACE(2, "下单", OrderPayStatusEnum.PAID.getStatus()),
    PLACE_PAYING(3, "核销中", OrderPayStatusEnum.PAYING.getStatus()),
    PLACE_INVALID(4, "已失效", OrderPayStatusEnum.PAY_FAIL.getStatus()),
    REFUNDING(5, "退款中", OrderPayStatusEnum.REFUNDING.getStatus());
    private Integer discountStatus;
    private String name;
    private Integer payStatus;

    OrderDiscountStatus2PayStatusEnum(Integer discountStatus, String name, Integer payStatus) {
        this.discountStatus = discountStatus;
        this.name = name;
        this.payStatus = payStatus;
    }

    /**
     * Returns null at once for a null argument; otherwise it scans OrderPay2DiscountStatusEnum,
     * not this enum, and returns the pay status of the first constant whose discount status equals
     * the argument, or null when none does.
     */
    public static Integer getPayStatusByDiscountStatus(Integer discountStatus) {
        if (discountStatus == null) {
            return null;
        }
        for (OrderPay2DiscountStatusEnum opdse : OrderPay2DiscountStatusEnum.values()) {
            if (opdse.getDiscountStatus().equals(discountStatus)) {
                return opdse.getPayStatus();
            }
        }
        return null;
    }
}
