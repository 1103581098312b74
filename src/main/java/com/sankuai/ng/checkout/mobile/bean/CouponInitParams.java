/*
 * Carries the settings used to start a coupon flow; Lombok's @Data generates the accessors,
 * equals, hashCode and toString.
 */
package com.sankuai.ng.checkout.mobile.bean;

import lombok.Data;

@Data
public class CouponInitParams {

    private boolean isBeforePay;

    private int payType;

    private boolean isDiscountPay;

    private String couponVO;

}
