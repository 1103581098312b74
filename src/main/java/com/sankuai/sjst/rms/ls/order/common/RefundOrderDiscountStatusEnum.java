/*
 * Lists refund states of a coupon deduction item, each an Integer status 0 to 3 with a name;
 * Lombok generates the getters and a constructor taking status then name.
 */
package com.sankuai.sjst.rms.ls.order.common;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * @Description 优惠券抵扣项状态
 */
@AllArgsConstructor
@Getter
public enum RefundOrderDiscountStatusEnum {
    /**
     * 初始化
     */
    INIT(0, "初始化"),

    /**
     * 退款中
     */
    REFUNDING(1, "退款中"),

    /**
     * 退款成功
     */
    REFUND_SUCCESS(2, "退款成功"),

    /**
     * 退款失败
     */
    REFUND_FAILED(3, "退款失败"),
    ;

    /**
     * 退款状态
     */
    private Integer status;

    /**
     * 退款状态名称
     */
    private String name;


}
