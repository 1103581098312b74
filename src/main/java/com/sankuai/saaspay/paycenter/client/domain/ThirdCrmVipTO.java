/*
 * Lombok data holder for a third-party CRM member's expected effect on one order; every field is a
 * wrapper type, so any value not set reads as null.
 */
package com.sankuai.saaspay.paycenter.client.domain;

import lombok.Data;

@Data
public class ThirdCrmVipTO {

    private Integer type;

    /**
     * 预计本单优惠
     */
    private Long expectedUseAmount;

    /**
     * 预计本单会员消耗预存款
     */
    private Long expectedUserCount;

    /**
     * 支付方式
     */
    private String channelNo;

    /**
     * 本单会员充值金额
     */
    private Long changeRechargeAmount;

    /**
     * 本单会员赠送金额
     */
    private Long changeGiftAmount;

    /**
     * 本单会员赠送积分
     */
    private Integer redeemPointsCount;

}
