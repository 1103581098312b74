/*
 * Gathers the order calculation parameters, grade right, available coupons with per-key counts,
 * coupons in use, points rule, point total and balance. Lombok @Data generates accessors, equals
 * and hashCode.
 */
package com.sankuai.ng.member.verification.biz.calculate.param.req;

import com.sankuai.ng.member.verification.common.to.GradeRightDTO;
import com.sankuai.ng.member.verification.common.to.PointsPayRule;
import com.sankuai.sjst.erp.marketing.coupon.app.commons.coupon.model.to.CouponSummaryTO;
import com.sankuai.sjst.rms.order.calculator.calculate.OrderCalculateParam;

import java.util.List;
import java.util.Map;

import lombok.Data;

@Data
public class MatchReq {

    private OrderCalculateParam calculateParam;

    private GradeRightDTO right;

    private List<CouponSummaryTO> couponSummaryTOList;

    private Map<String, Integer> couponSummaryTOCount;

    private Map<String, Integer> currentUseCoupon;

    private PointsPayRule pointsPayRule;

    /**
     * Both are primitive longs, so an unset request reports 0 rather than null.
     */
    private long pointNum;

    private long balance;
}
