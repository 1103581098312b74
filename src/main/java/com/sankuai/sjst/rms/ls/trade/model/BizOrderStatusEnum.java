/*
 * Lists the order's main statuses with integer codes 1 to 7 and labels. They run from awaiting
 * acceptance, through making and made, to refund application, finished and delivery.
 */
package com.sankuai.sjst.rms.ls.trade.model;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * 正餐订单状态
 *
 */
@AllArgsConstructor
@Getter
public enum BizOrderStatusEnum {
    /**
     * New状态，待接单，对用已下单，D新下单。下单成功后会变该状态
     */
    PRE_ACCEPT(1, "待接单"),
    /**
     * wait_prepare状态，待制作，对应已接单，S确认接单
     */
    PRE_MAKE(2, "待制作"),
    /**
     * accepted状态，待出餐，对应制作中，S开始制作
     */
    MAKING(3, "待出餐(制作中)"),
    /**
     * ready状态，待取餐，对应制作完成，S完成制作
     */
    MADE(4, "待取餐(制作完成)"),
    /**
     * refund_to_be_confirmed，退款申请，D下单申请退款，S同意/拒绝退款
     */
    REFUND_APPLY(5, "退单申请"),
    /**
     * success 已完成，对应完结态，取餐，退单等
     */
    FINISH(6, "完结态"),
    /**
     * 配送中
     */
    DELIVERY(7, "配送中")
    ;

    /**
     * The bizOrderStatus values 5 and 6 in SubBizOrderStatusEnum equal REFUND_APPLY and FINISH
     * here.
     */
    Integer bizOrderStatus;

    String desc;

}
