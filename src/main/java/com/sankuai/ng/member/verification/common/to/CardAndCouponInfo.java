/*
 * Pairs a card's detail with the user's available coupon summary, and Lombok @Data generates its
 * accessors, equals, hashCode and toString.
 */
package com.sankuai.ng.member.verification.common.to;

import com.sankuai.ng.common.annotation.Keep;
import com.sankuai.ng.kmp.memberconsume.data.to.resp.QueryUserAvailableCouponSummaryTO;

import lombok.Data;

@Data
@Keep
public class CardAndCouponInfo {
    private CardDetailTO cardDetailTO;
    private QueryUserAvailableCouponSummaryTO queryUserAvailableCouponSummaryTO;
}
