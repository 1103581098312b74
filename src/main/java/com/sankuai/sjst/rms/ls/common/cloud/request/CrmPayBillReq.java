/*
 * Request body for a member-card payment bill, carrying the card, order, payment ids, per-method
 * payment entries and money totals in cents.
 */
package com.sankuai.sjst.rms.ls.common.cloud.request;

import java.util.List;

import lombok.Data;

@Data
public class CrmPayBillReq {
    /**
     * 普通会员卡ID
     */
    Long cardId;
    /**
     *支付单
     */
    String orderId;
    /**
     *开始时间
     */
    Long beginTime;

    /**
     * 支付ID列表
     */
    List<Long> paymentIds;

    /**
     *会员 支付信息
     */
    List<CrmPayInfo> pays;

    /**
     * 订单金额，单位：分
     */
    Long orderMoney;

    /**
     * 实收金额，单位：分
     */
    Long receiveMoney;

    /**
     * 积分优惠金额，单位：分
     */
    Long pointsActMoney;

    /**
     * 营销总优惠金额，单位：分
     */
    Long couponActMoney;

    /**
     * Primitive int, so it reads as 0 when never set, unlike the nullable Long fields.
     */
    int orderVersion;

    /**
     * 冲账笔数
     */
    int strikeCount;

}
