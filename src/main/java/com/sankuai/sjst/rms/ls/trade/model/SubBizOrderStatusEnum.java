/*
 * Lists order sub-statuses 1 to 5, each tied to a main status code: the three refund sub-statuses
 * to 5, and finished and cancelled to 6.
 */
package com.sankuai.sjst.rms.ls.trade.model;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * 买单(订单) 小状态
 *
 */
@AllArgsConstructor
@Getter
public enum SubBizOrderStatusEnum {
    /**
     * refund_to_be_confirmed，退款申请，D下单申请退款，S同意/拒绝退款
     */
    REFUNDING(1, 5, "退单处理中"),

    REFUND_CONFIRM(2, 5, "退单已同意"),

    REFUND_REJECT(3, 5, "退单已拒绝"),

    FINISH(4, 6, "已完成"),

    CANCEL(5, 6, "已取消")
    ;
    /**
     * 小状态
     */
    Integer subBizOrderStatus;
    /**
     * 大状态
     */
    Integer bizOrderStatus;

    String desc;
}
