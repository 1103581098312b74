/*
 * Holds the single key string used for a coupon id in a pay bill's extra fields.
 */
package com.sankuai.sjst.rms.ls.order.constant;

public interface PayBillExtraFields {

    String COUPON_ID = "couponId";
}
