/*
 * Identifies coupons to cancel by aggregation key and count, with MatchReq context.
 */
package com.sankuai.ng.member.verification.biz.calculate.param.req;

import lombok.Data;

@Data
public class CancelCouponReq {

    private String couponAggregationKey;
    private int count;
    private MatchReq matchReq;

}
