package com.sankuai.ng.member.verification.common.to;

import java.util.List;

import lombok.Builder;
import lombok.Getter;
import lombok.ToString;

/**
 * @description: pos发单传入的退款明细
 */
@Builder
@ToString
@Getter
public class PayBackReq {
    /**
     * 订单id
     */
    private String orderId;

    /**
     * 订单版本
     */
    private int orderVersion;

    /**
     * 支付信息
     */
    private List<PayBackItem> payList;

    /**
     * 需退款的优惠券
     */
    private List<PayBackItem> couponList;



}
