/*
 * Maps each order pay status, read from OrderPayStatusEnum, to a refund status numbered 0 to 3 and
 * back again, with a display name. Both static lookups scan values() in declaration order and
 * return the first match.
 */
package com.sankuai.sjst.rms.ls.order.common;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;

/**
 * 支付状态和退款状态映射关系
 */
@Getter
@AllArgsConstructor
@NoArgsConstructor
public enum PayStatus2RefundPayStatusEnum {

    /**
     * 初始化
     */
    INIT(OrderPayStatusEnum.UNPAID.getStatus(), 0, "初始化"),

    /**
     * 退款中
     */
    REFUNDING(OrderPayStatusEnum.REFUNDING.getStatus(), 1, "退款中"),

    /**
     * 退款成功
     */
    REFUND_SUCCESS(OrderPayStatusEnum.CANCEL.getStatus(), 2, "退款成功"),

    /**
     * 退款失败
     */
    REFUND_FAILED(OrderPayStatusEnum.REFUND_FAIL.getStatus(), 3, "退款失败");

    /**
     * 支付状态
     * see {@link OrderPayStatusEnum#getStatus()}
     */
    private Integer payStatus;

    /**
     * 退款状态
     */
    private Integer refundPayStatus;

    /**
     * 名字
     */
    private String name;

    /**
     * 根据支付状态获取退款状态
     * @param status 状态
     * @return refundStatus
     */
    public static Integer getRefundPayStatusByPayStatus(Integer status) {
        // A null status returns null immediately, and so does any pay status outside the four
        // mapped ones. The caller cannot tell these two cases apart.
        if (status == null) {
            return null;
        }
        for (PayStatus2RefundPayStatusEnum e : PayStatus2RefundPayStatusEnum.values()) {
            // equals is called on the argument, so Integer values compare by value, not by
            // identity.
            if (status.equals(e.getPayStatus())) {
                return e.getRefundPayStatus();
            }
        }
        return null;
    }

    /**
     * 根据退款状态获取支付状态
     * @param refundStatus 状态
     * @return payStatus
     */
    public static Integer getPayStatusByRefundPayStatus(Integer refundStatus) {
        // Inverse of the lookup above: 2 yields the status of OrderPayStatusEnum.CANCEL, while
        // null or 4 yields null.
        if (refundStatus == null) {
            return null;
        }
        for (PayStatus2RefundPayStatusEnum e : PayStatus2RefundPayStatusEnum.values()) {
            if (refundStatus.equals(e.getRefundPayStatus())) {
                return e.getPayStatus();
            }
        }
        return null;
    }

}
