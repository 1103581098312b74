/*
 * Lombok data holder for a stored-value recharge rule: gift and consumption types, per-tier
 * details, usage limits and whether banquet orders may pay from the balance.
 */
package com.sankuai.ng.member.verification.common.to;

import com.sankuai.ng.common.annotation.Keep;

import java.util.List;

import lombok.Data;

@Data
@Keep
public class CompleteRechargeRuleDTO {
    private long id;

    //赠金支付
    private int giftType;
    //允许消费类型
    private int consumeType;

    private int customerRecharge;
    //储值规则明细
    private List<RechargeRuleDetail> rechargeRuleDetails;

    private int limitType;

    private String limitValue;

    //是否允许宴会订单消费抵现 1-允许；2-不允许
    private int allowBanquetConsume;
    /**
     * 储值规则使用限制 0-全店 1-部分门店
     */
    private byte limitPoi;

    /**
     * These values match the allowBanquetConsume codes, where 2 forbids and 1 allows paying from
     * the balance.
     */
    public static final int TYPE_DISALLOW_RECHARGE_PAY = 2;

    public static final int TYPE_ALLOW_RECHARGE_PAY = 1;
}
