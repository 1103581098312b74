/*
 * Query request using only the common coupon fields.
 */
package com.sankuai.ng.groupcoupon.common.bean.param;

import lombok.Data;

@Data
public class QueryCouponParam extends CouponCommonParam {

    /**
     * Output is the parent's toString.
     */
    @Override
    public String toString() {
        return super.toString();
    }
}
