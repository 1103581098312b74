/*
 * Represents one coupon for use or cancel operations, with its checked state, deduction amount and
 * type. The explicit equals and hashCode replace the Lombok ones and compare only couponId. Two
 * instances with the same id therefore match in sets and list lookups even when isChecked differs.
 */
package com.sankuai.ng.member.verification.sdk.vo;

import com.sankuai.ng.common.annotation.Keep;

import java.util.Objects;

import lombok.Data;
import lombok.ToString;

/**
 * 优惠券的信息。用于优惠券的操作.比如使用、取消等等
 */
@Keep
@Data
@ToString
public class CouponInfo {
    private long couponId;
    private boolean isChecked;
    /**
     * 抵扣金额
     */
    public long certifyPrice;
    /**
     * 券类型
     */
    private int type;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CouponInfo)) {
            return false;
        }
        CouponInfo couponInfo = (CouponInfo) o;
        return getCouponId() == couponInfo.getCouponId();
    }

    @Override
    public int hashCode() {
        return Objects.hash(getCouponId());
    }

}
