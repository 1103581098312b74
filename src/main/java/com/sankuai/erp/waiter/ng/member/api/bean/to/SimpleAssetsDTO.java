/*
 * Serializable snapshot of a card's assets as public long fields: stored value, gift balance,
 * points, usable balance and coupon count. No logic links these fields.
 */
package com.sankuai.erp.waiter.ng.member.api.bean.to;

import com.meituan.robust.ChangeQuickRedirect;

import java.io.Serializable;

public class SimpleAssetsDTO implements Serializable {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * 卡内储值
     */
    public long mainBalance;

    /**
     * 卡的赠送(活动赠送)
     */
    public long giftBalance;

    /**
     * 卡可用分值
     */
    public long pointsNum;

    /**
     * 卡可用余额
     */
    public long balance;

    /**
     * 卡可用优惠券数
     */
    public long coupons;
}
