package com.sankuai.sjst.rms.ls.common.cloud.response;

import lombok.Data;

/**
 * 会员支付明细: one payment of a member card. type is an OrderVipPayTypeEnum code (balance,
 * points, coupon), payStatus an OrderVipPayStatusEnum code. Money in fen; for a points payment
 * total is the number of points and pointActMoney what they are worth.
 */
@Data
public class CrmPayment {
    private Long id;
    private Integer type;
    private Integer payStatus;
    private Long total;
    private Long depositMoney;
    private Long giftMoney;
    private Long pointActMoney;
    private Long couponId;
    private String errorMessage;
}
