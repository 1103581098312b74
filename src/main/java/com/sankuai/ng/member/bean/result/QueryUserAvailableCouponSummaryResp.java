/*
 * Response body carrying a Status and the list of available CouponSummaryTO summaries; both fields
 * are public and also readable through getters that return them as stored.
 */
package com.sankuai.ng.member.bean.result;

import com.sankuai.ng.common.annotation.Keep;
import com.sankuai.sjst.erp.marketing.coupon.app.commons.coupon.model.to.CouponSummaryTO;

import java.util.List;

@Keep
public class QueryUserAvailableCouponSummaryResp {
    public Status status;
    public List<CouponSummaryTO> couponSummaries;
    public Status getStatus() {
        return status;
    }
    public List<CouponSummaryTO> getCouponSummaries() {
        return couponSummaries;
    }
}
