/*
 * Coupon request naming member, card and code, with a Long discount and order details.
 */
package com.sankuai.sjst.rms.ls.common.cloud.request;

import lombok.Data;

@Data
public class ThirdCouponReq {
    String  memberId;
    String  cardId;
    String  cardNo;
    String  code;
    Long    discountAmount;
    OrderInfo orderInfo;
}
