package com.sankuai.ng.business.order.common.data.to.common;

import com.sankuai.ng.common.annotation.Keep;

/**
 * 退款审核订单
 */
@Keep
public class RefundReviewOrder {

    // 订单id
    public Long id;

    // 订单号
    public String orderNo;

    // 订单seq
    public String orderSeq;

    // 第三方订单id
    public String posOrderId;

    // 第三方订单号
    public String posOrderNo;

    // 订单状态
    public Integer status;

    // 订单来源
    public Integer source;

    // 配送·服务商
    public Integer serviceProvider;

    // 预计送达时间
    public Long expectingDeliveryTime;

    // 收餐人手机号
    public String contactPhone;

    // 收餐人姓名
    public String contactName;

    // 收餐人地址
    public String contactAddress;

    // 取餐码
    public String pickupNo;

    // 支付金额
    public Long payed;

    // 完成时间
    public Long finishedTime;

    // 退款状态
    public Integer refundStatus;

    /**
     * Like every field in this class, this is boxed, so an absent value stays null. The cache
     * reads only source, serviceProvider, id, posOrderId, posOrderNo and refundStatus.
     */
    public Long orderTime;

}
