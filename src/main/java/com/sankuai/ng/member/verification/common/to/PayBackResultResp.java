package com.sankuai.ng.member.verification.common.to;

import java.util.List;

import lombok.Data;
import lombok.ToString;

/**
 * @description: 退款结果响应
 */
@Data
@ToString
public class PayBackResultResp {
    /**
     * 当前订单的version
     */
    private int orderVersion;

    /**
     * 支付的退款结果
     */
    private List<PayBackResultItem> payList;

    /**
     * 优惠券的退款结果
     */
    private List<PayBackResultItem> couponList;
}
