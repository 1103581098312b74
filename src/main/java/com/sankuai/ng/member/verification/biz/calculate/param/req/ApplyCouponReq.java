/*
 * Holds a coupon summary, coupon ids, a force flag and the MatchReq order context, with accessors
 * generated by Lombok @Data.
 */
package com.sankuai.ng.member.verification.biz.calculate.param.req;

import com.sankuai.sjst.erp.marketing.coupon.app.commons.coupon.model.to.CouponSummaryTO;

import java.util.List;

import lombok.Data;

@Data
public class ApplyCouponReq {

    private CouponSummaryTO couponSummaryTO;
    private List<Long> couponIdList;
    private boolean isForce;
    private MatchReq req;

}
