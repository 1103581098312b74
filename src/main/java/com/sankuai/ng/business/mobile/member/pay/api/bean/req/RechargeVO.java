/*
 * Mutable holder for one recharge: card, amount, default gift money and points, payment id,
 * handling staff and first-charge flag. The ChargeReq and PreChargeReq factories read it to build
 * their request bodies.
 */
package com.sankuai.ng.business.mobile.member.pay.api.bean.req;

import com.sankuai.ng.common.annotation.Keep;

@Keep
public class RechargeVO {
    /**
     * 卡id
     */
    public long cardId;
    /**
     * 充值金额，分为单位
     */
    public long asset;

    /**
     * 会员卡赠送金额
     */
    public long giftAsset;

    /**
     * 会员卡赠送积分
     */
    public long giftPoint;

    /**
     * 收银支付方式 id
     */
    public int payTypeId;

    /**
     * 会员经办员工id
     */
    public Long commissionId;

    /**
     * 会员经办员工名称
     */
    public String commissionName;

    /**
     * 是否是首充
     */
    public boolean isFirstCharge;
}
