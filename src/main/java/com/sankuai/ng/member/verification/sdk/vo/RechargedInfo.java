package com.sankuai.ng.member.verification.sdk.vo;

import com.sankuai.ng.common.annotation.Keep;

import java.util.List;

import lombok.Data;

/**
 * 充值后的会员资产: coupon count, points and balances (in cents) and the coupon groups, read again
 * after a recharge so the member detail can be refreshed without a new lookup.
 */
@Data
@Keep
public class RechargedInfo {

    private long couponCount;
    private long point;
    private long balance;
    private long limitBalance;
    private long availableBalance;
    private long mainBalance;
    private long giftBalance;
    private List<CouponInfoItem> couponInfoItems;

    public RechargedInfo() {
    }

    public RechargedInfo(long couponCount, long point, long balance, long limitBalance,
                         long availableBalance, long mainBalance, long giftBalance,
                         List<CouponInfoItem> couponInfoItems) {
        this.couponCount = couponCount;
        this.point = point;
        this.balance = balance;
        this.limitBalance = limitBalance;
        this.availableBalance = availableBalance;
        this.mainBalance = mainBalance;
        this.giftBalance = giftBalance;
        this.couponInfoItems = couponInfoItems;
    }
}
