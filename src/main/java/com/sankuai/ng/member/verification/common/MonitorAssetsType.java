/*
 * Flags passed with cancelVerifyMember marking which assets were involved: point top-up, balance
 * deduction or coupon offset.
 */
package com.sankuai.ng.member.verification.common;

import com.sankuai.ng.common.annotation.Keep;

import lombok.ToString;

@Keep
@ToString
public class MonitorAssetsType {
    public boolean isPoint;//是否有积分补点
    public boolean isStored;//是否有余额扣除
    public boolean isCoupon;//是否有券抵扣
}
